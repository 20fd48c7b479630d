package com.beldarex.twm.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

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

/** RCH-1: top up phone credit or data, from the voucher centre's 话费 (login gate). */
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
        assertEquals("138 0000 0001", tel.getText().toString());
        waitFor(() -> tip.getText().toString().equals("中国移动（默认号码）"));
        assertEquals("50元", product(R.id.rv_recharge_tel_charge, 1).getText().toString());
        assertEquals("1G", product(R.id.rv_recharge_net_quantity, 1).getText().toString());
        item(R.id.rv_recharge_tel_charge, 1).performClick();
        waitFor(() -> payPopup() != null && payPopup().isShowing());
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
        waitFor(() -> "暂不支持该号码充值".equals(latestToastOrNull()));
    }

    @Test
    public void shortNumberChoosesNoProduct() throws Exception {
        waitFor(() -> tip.getText().toString().equals("中国移动（默认号码）"));
        tel.setText("138 0000 000");
        item(R.id.rv_recharge_tel_charge, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(payPopup());
    }

    /** Types the digits one by one, as the keyboard does; the watcher puts in the spaces. */
    private void type(String digits) {
        tel.setText("");
        for (char c : digits.toCharArray()) {
            tel.append(String.valueOf(c));
        }
    }

    /** A product of the credit or the data grid, once shown. */
    private View item(int grid, int index) throws Exception {
        waitFor(() -> {
            RecyclerView rv = activity.findViewById(grid);
            return rv != null && rv.getChildCount() > index;
        });
        return ((RecyclerView) activity.findViewById(grid)).getChildAt(index);
    }

    private TextView product(int grid, int index) throws Exception {
        return (TextView) item(grid, index).findViewById(R.id.tv_recharge_value);
    }

    private static PopupWindow payPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String latestToastOrNull() {
        return org.robolectric.shadows.ShadowToast.getLatestToast() == null ? null : latestToast();
    }
}
