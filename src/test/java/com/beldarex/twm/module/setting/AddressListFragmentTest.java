/*
 * Robolectric tests for the shipping-address list in SettingActivity, against a backend where user
 * 10001 starts with two addresses. setUp opens the list and waits until the RecyclerView has rows.
 * row reads a text view from a laid-out child, pick works the NumberPicker dialogs for province,
 * city and district, and fill and submit drive the add or edit form. Each change is checked twice:
 * once in the live list, then again after openAddresses builds a fresh activity, so the value must
 * come back from the backend.
 */
package com.beldarex.twm.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

/** The shipping addresses (settings → 收货地址): add, edit, make default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressListFragmentTest {

    private Backend backend;
    private SettingActivity activity;
    /**
     * Reassigned on every openAddresses call, so it refers to the list of the newest activity.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // The uid must be in preferences before openAddresses builds the activity.
        SPUtils.getInstance().put("uid", "10001");
        openAddresses();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void openAddresses() throws Exception {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_address).performClick();
        // The list view can be absent, or present but empty, until the backend answers, hence the
        // null check before reading the adapter count.
        waitFor(() -> activity.findViewById(R.id.rv_address) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_address)).getAdapter().getItemCount() > 0);
        list = (RecyclerView) activity.findViewById(R.id.rv_address);
        // Laying out the RecyclerView gives it child row views, which getChildAt in the tests
        // relies on.
        TestHost.layOut(list);
    }

    private String row(int position, int id) {
        // Laid out again on every read because the adapter may have changed since the last pass.
        TestHost.layOut(list);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** Picks the option shown as text in the picker in front and confirms it (确定). */
    private static void pick(String text) throws Exception {
        // The latest dialog is taken as the one in front; the wait lasts until it is showing and
        // holds a NumberPicker.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class);
        // The index of the text among the displayed values is used as the wheel's value, which
        // matches only while the picker's minimum is 0; the text must be one of the shown options.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(text));
        ArrayList<View> buttons = new ArrayList<>();
        // Collects every view whose text contains 确定 and clicks the first one found.
        root.findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
    }

    /**
     * Depth-first search that returns the view itself when it matches, otherwise the first match
     * among its descendants, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof check sits in the loop condition, so for a leaf view the loop does not
        // run and null is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void openForm() {
        activity.findViewById(R.id.tv_add_address).performClick();
        // The form is created by the click but only appears after the main looper is idled.
        ShadowLooper.idleMainLooper();
    }

    private void fill(String name, String phone, String street) {
        ((EditText) activity.findViewById(R.id.et_receiver)).setText(name);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_address)).setText(street);
    }

    private void submit() {
        // The toolbar's right action saves the form.
        activity.findViewById(R.id.toolbar_right).performClick();
    }

    @Test
    public void newAddressIsSavedAndListed() throws Exception {
        assertEquals(2, list.getAdapter().getItemCount());
        openForm();
        fill("张三", "13700001111", "文三路100号");
        // Province, city and district are picked in that order; the form refuses a city or
        // district before its parent level, as the last test shows.
        activity.findViewById(R.id.rl_province).performClick();
        pick("浙江省");
        activity.findViewById(R.id.rl_city).performClick();
        pick("杭州市");
        activity.findViewById(R.id.rl_street).performClick();
        pick("西湖区");
        submit();
        // Saving returns to the list, which must show three rows once the backend has stored the
        // new address.
        waitFor(() -> activity.findViewById(R.id.rv_address) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_address)).getAdapter().getItemCount() == 3);
        openAddresses();
        assertEquals(3, list.getAdapter().getItemCount());
        // The new address is the third row (index 2), and its address text is province, city,
        // district and street run together, as in 浙江省杭州市西湖区文三路100号.
        assertEquals("张三", row(2, R.id.tv_name));
        assertEquals("浙江省杭州市西湖区文三路100号", row(2, R.id.tv_address));
    }

    @Test
    public void editedAddressKeepsTheChange() throws Exception {
        // Editing the second row opens the form pre-filled with that address's street.
        list.getChildAt(1).findViewById(R.id.tv_address_edit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("天河路88号", ((EditText) activity.findViewById(R.id.et_address)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_receiver)).setText("李小明");
        submit();
        // The receiver field disappearing shows that the form has closed after saving.
        waitFor(() -> activity.findViewById(R.id.et_receiver) == null);
        openAddresses();
        assertEquals("李小明", row(1, R.id.tv_name));
    }

    @Test
    public void anotherAddressBecomesTheOneDefault() throws Exception {
        // Clicking the default area of the second row; the wait lasts until that row's checkbox is
        // checked.
        list.getChildAt(1).findViewById(R.id.fl_main_address).performClick();
        waitFor(() -> { TestHost.layOut(list); return ((CheckBox) list.getChildAt(1).findViewById(R.id.cb_main_address)).isChecked(); });
        openAddresses();
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.cb_main_address)).isChecked());
        // Only one address can be the default: the first row loses its check once the second gains
        // it.
        assertTrue(!((CheckBox) list.getChildAt(0).findViewById(R.id.cb_main_address)).isChecked());
    }

    @Test
    public void deletedAddressIsGone() throws Exception {
        list.getChildAt(1).findViewById(R.id.tv_address_delete).performClick();
        // Deleting the second of the two addresses leaves one row, and that remaining row is the
        // one with phone 13800000001.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        openAddresses();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("13800000001", row(0, R.id.tv_phone));
    }

    /** Each field is checked in turn before anything is sent. */
    @Test
    public void incompleteFormIsRefusedFieldByField() throws Exception {
        // The checks run in a fixed order: receiver, phone, address, province, city, street, then
        // phone format. Each toast is read at once, so every refusal happens before anything is
        // sent.
        openForm();
        // Opening the city picker with no province chosen is refused.
        activity.findViewById(R.id.rl_city).performClick();
        assertEquals("请先选择省份", latestToast());
        submit();
        assertEquals("收货人不能为空", latestToast());
        fill("张三", "", "");
        submit();
        assertEquals("收货人手机号码不能为空", latestToast());
        // 12345 is not empty, so it passes the phone check here and fails only the final format
        // check.
        fill("张三", "12345", "");
        submit();
        assertEquals("地址信息不能为空", latestToast());
        fill("张三", "12345", "文三路100号");
        submit();
        assertEquals("省份不能为空", latestToast());
        activity.findViewById(R.id.rl_province).performClick();
        pick("浙江省");
        // Opening the district picker before a city is chosen is refused.
        activity.findViewById(R.id.rl_street).performClick();
        assertEquals("请先选择市区", latestToast());
        submit();
        assertEquals("市区不能为空", latestToast());
        activity.findViewById(R.id.rl_city).performClick();
        pick("杭州市");
        submit();
        assertEquals("街道不能为空", latestToast());
        activity.findViewById(R.id.rl_street).performClick();
        pick("西湖区");
        submit();
        // The phone format is checked only after every field has a value.
        assertEquals("手机号格式错误", latestToast());
    }
}
