/*
 * Tests the phone top-up screen against the local backend, opened from VoucherCenterActivity's
 * rl_phone after logging in. The number field groups its digits 3-4-4 with spaces. The tip names
 * the operator for the number, and the two grids show that operator's credit and data products.
 * With a full number, clicking a product opens a payment popup. A contact is picked through
 * ACTION_PICK, with AddressBook serving one contact, and a denied READ_CONTACTS permission only
 * raises a toast. The helpers wait on the grids and read the latest popup and toast.
 */
package com.beldarex.twm.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.account.VoucherCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** Top up phone credit or data, from the voucher centre's 话费 (login gate). */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private Backend backend;
    private RechargeActivity activity;
    private EditText tel;
    private TextView tip;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.logIn("13800000001", "123456");
        VoucherCenterActivity voucher = Robolectric.buildActivity(VoucherCenterActivity.class).setup().get();
        voucher.findViewById(R.id.rl_phone).performClick();
        // The recharge screen is built from the intent the voucher centre started, so it receives
        // the extras that click puts on it.
        activity = Robolectric.buildActivity(RechargeActivity.class, shadowOf(voucher).getNextStartedActivity()).setup().get();
        tel = activity.findViewById(R.id.et_recharge_tel);
        tip = activity.findViewById(R.id.tv_recharge_tip);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void ownNumberShowsItsOperatorAndAProductOpensPayment() throws Exception {
        // The logged-in number is shown at once, already spaced into groups of 3, 4 and 4.
        assertEquals("138 0000 0001", tel.getText().toString());
        waitFor(() -> tip.getText().toString().equals("中国移动（默认号码）"));
        assertEquals("50元", product(R.id.rv_recharge_tel_charge, 1).getText().toString());
        assertEquals("1G", product(R.id.rv_recharge_net_quantity, 1).getText().toString());
        item(R.id.rv_recharge_tel_charge, 1).performClick();
        waitFor(() -> payPopup() != null && payPopup().isShowing());
        // The popup price ￥49.75 differs from the product's face value of 50元.
        assertEquals("￥49.75", ((TextView) payPopup().getContentView().findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void typedNumberOfAnotherOperatorShowsItsProducts() throws Exception {
        type("13212345678");
        waitFor(() -> tip.getText().toString().equals("中国联通"));
        assertEquals("100元", product(R.id.rv_recharge_tel_charge, 1).getText().toString());
    }

    @Test
    public void numberNoOperatorServesIsRefused() throws Exception {
        type("19112345678");
        // The null-safe reader is used because waitFor may poll before any toast exists.
        waitFor(() -> "暂不支持该号码充值".equals(latestToastOrNull()));
    }

    @Test
    public void shortNumberChoosesNoProduct() throws Exception {
        waitFor(() -> tip.getText().toString().equals("中国移动（默认号码）"));
        // Only 10 digits remain, one short of 11, so clicking a product must not open the payment
        // popup.
        tel.setText("138 0000 000");
        item(R.id.rv_recharge_tel_charge, 0).performClick();
        // Runs the pending main-looper tasks, so a popup posted by the click would exist before
        // the null check.
        ShadowLooper.idleMainLooper();
        assertNull(payPopup());
    }

    @Test
    public void numberPickedFromTheContactsIsChecked() throws Exception {
        TestHost.grantPermissions();
        // Registers AddressBook under the contacts authority, so the screen's contact lookups are
        // answered by it.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        activity.findViewById(R.id.iv_phone_book).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // AddressBook's "133-1234-5678" is shown as "133 1234 5678": the dashes give way to the
        // field's spaced grouping.
        assertEquals("133 1234 5678", tel.getText().toString());
        waitFor(() -> tip.getText().toString().equals("中国电信"));
    }

    @Test
    public void contactsRefusedAsksForThePermission() throws Exception {
        activity.findViewById(R.id.iv_phone_book).performClick();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Delivers the denial directly, as the framework would after the permission dialog.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启权限", latestToast());
    }

    /** The phone's address book, as the contacts app keeps it: one contact with one number. */
    public static class AddressBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Phone-number queries use paths under /data/phones, as
            // CommonDataKinds.Phone.CONTENT_URI does; every other URI is answered as a contacts
            // query.
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor numbers = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                // The selection is matched only by its ending "= 7", so only a lookup for contact
                // 7 written with that spacing gets a number; any other lookup gets an empty
                // cursor.
                if (selection.endsWith("= 7")) {
                    numbers.addRow(new Object[]{"133-1234-5678"});
                }
                return numbers;
            }
            // Any non-phone query returns the single contact 7, 张三, whatever the URI or selection.
            MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            contacts.addRow(new Object[]{"7", "张三"});
            return contacts;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Types the digits one by one, as the keyboard does; the watcher puts in the spaces. */
    private void type(String digits) {
        // The field is cleared first, so the logged-in number does not stay in front of the typed
        // digits.
        tel.setText("");
        for (char c : digits.toCharArray()) {
            // Appending one character at a time fires the text watcher after each digit, as real
            // typing does, instead of once for the whole string.
            tel.append(String.valueOf(c));
        }
    }

    /** A product of the credit or the data grid, once shown. */
    private View item(int grid, int index) throws Exception {
        // The wait ends only when the grid exists and has more children than index, so
        // getChildAt(index) returns a row.
        waitFor(() -> {
            RecyclerView rv = activity.findViewById(grid);
            return rv != null && rv.getChildCount() > index;
        });
        // getChildAt counts laid-out children, which match adapter positions only while the first
        // product is the first child.
        return ((RecyclerView) activity.findViewById(grid)).getChildAt(index);
    }

    private TextView product(int grid, int index) throws Exception {
        return (TextView) item(grid, index).findViewById(R.id.tv_recharge_value);
    }

    private static PopupWindow payPopup() {
        // Returns the latest popup shown on the application, or null when none has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String latestToastOrNull() {
        // ShadowToast is checked first, so polling works before any toast has been shown.
        return org.robolectric.shadows.ShadowToast.getLatestToast() == null ? null : latestToast();
    }
}
