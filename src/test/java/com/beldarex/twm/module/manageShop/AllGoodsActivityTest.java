/*
 * Robolectric tests of the online store's goods list for shop 2002 as user 10001. open waits until
 * the adapter exists, and names and text read rows back through TestHost.row. Each test drives a
 * real flow: edit mode with its confirm dialog, the three-column category popup, the status popup,
 * or a row's stock switch. Results that must survive are checked on a new AllGoodsActivity, built
 * either through open or from the first activity's intent, so they must come from the backend.
 */
package com.beldarex.twm.module.manageShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.settle;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.view.ThreeSelectView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The online store's goods (全部商品): filters, edit mode (shelf, delete), the stock switch. */
@RunWith(RobolectricTestRunner.class)
public class AllGoodsActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The goods adapter is null until the list has loaded, so callers can read rows as soon as
     * this returns.
     */
    private static AllGoodsActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllGoodsActivity.class)
                .putExtra("shop_id", "2002").putExtra("shop_type", "10");
        AllGoodsActivity activity = Robolectric.buildActivity(AllGoodsActivity.class, intent).setup().get();
        waitFor(() -> activity.goodsAdapter != null);
        return activity;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The names of the rows shown, newest first. */
    private static String names(AllGoodsActivity activity) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < activity.goodsAdapter.mData.size(); i++) {
            // A separator is added only after the first name, so one row gives "a" and no rows
            // give "".
            names.append(names.length() == 0 ? "" : ",").append(text(row(activity.goodsRecyclerView, i), R.id.tv_shop_good_name));
        }
        return names.toString();
    }

    private static boolean toasted(String text) {
        // getLatestToast is null until some toast is shown, so a poll started early reads false
        // instead of failing.
        return ShadowToast.getLatestToast() != null && text.equals(latestToast());
    }

    private static void filterByStatus(AllGoodsActivity activity, int position) {
        activity.findViewById(R.id.fl_goods_status).performClick();
        // position indexes the status list; after the take-off below, position 3 leaves only the
        // item that was taken off.
        RecyclerView statuses = activity.goodsStatusPopup.popupWindow.getContentView().findViewById(R.id.rv_goods_all);
        row(statuses, position).findViewById(R.id.tv_text).performClick();
    }

    @Test
    public void takenOffTheShelfThenFilteredByCategoryAndStatus() throws Exception {
        AllGoodsActivity activity = open();
        assertEquals("手机壳,快充充电宝,蓝牙耳机,小米手机 8,荣耀手机 8X", names(activity));
        // toolbar_right switches the list into edit mode, where a row click selects the row.
        activity.findViewById(R.id.toolbar_right).performClick();
        // Row 1 is 快充充电宝 in the order asserted above.
        row(activity.goodsRecyclerView, 1).findViewById(R.id.ll_info).performClick();
        activity.findViewById(R.id.tv_remove_off_goods).performClick();
        // The removal takes effect only once the confirm dialog's button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_button).performClick();
        waitFor(() -> toasted("下架成功"));
        assertEquals("下架", text(row(activity.goodsRecyclerView, 1), R.id.tv_goods_status));

        activity.findViewById(R.id.fl_goods_all).performClick();
        ThreeSelectView select = activity.goodsAllPopup.popupWindow.getContentView().findViewById(R.id.tsv_good_all);
        // The ThreeSelectView's children are three lists. Row 3 of the first loads the second,
        // whose row 0 must read 数码家电. Row 1 of the third is 配件, which narrows the five goods to
        // three.
        row((RecyclerView) select.getChildAt(0), 3).findViewById(R.id.tv_text).performClick();
        assertEquals("数码家电", text(row((RecyclerView) select.getChildAt(1), 0), R.id.tv_text));
        row((RecyclerView) select.getChildAt(2), 1).findViewById(R.id.tv_text).performClick();
        waitFor(() -> activity.goodsAdapter.mData.size() == 3);
        assertEquals("配件", activity.goodsAllText.getText().toString());
        assertEquals("手机壳,快充充电宝,蓝牙耳机", names(activity));

        // The status filter applies on top of the 配件 category, so one item remains.
        filterByStatus(activity, 3);
        waitFor(() -> activity.goodsAdapter.mData.size() == 1);
        assertEquals("快充充电宝", names(activity));
    }

    /** A row still on screen from the category picked before is tapped before the lists are drawn again. */
    @Test
    public void rowsOfTheCategoryPickedBeforeDoNothing() throws Exception {
        AllGoodsActivity activity = open();
        activity.findViewById(R.id.fl_goods_all).performClick();
        ThreeSelectView select = activity.goodsAllPopup.popupWindow.getContentView().findViewById(R.id.tsv_good_all);
        RecyclerView first = (RecyclerView) select.getChildAt(0);
        RecyclerView second = (RecyclerView) select.getChildAt(1);
        row(first, 3).findViewById(R.id.tv_text).performClick();
        // The lists are redrawn for the new pick only after settling; the two clicks that follow
        // hit rows left over from before.
        settle();
        row(second, 1).findViewById(R.id.tv_text).performClick();
        ((RecyclerView) select.getChildAt(2)).getChildAt(0).findViewById(R.id.tv_text).performClick();
        assertTrue(activity.goodsAllPopup.popupWindow.isShowing());

        settle();
        // After settling, row 0 of the first list followed by row 0 of the second resets the label
        // to 全部商品.
        row(first, 0).findViewById(R.id.tv_text).performClick();
        second.getChildAt(0).findViewById(R.id.tv_text).performClick();
        assertEquals("全部商品", activity.goodsAllText.getText().toString());
    }

    @Test
    public void allSelectedAreDeleted() throws Exception {
        AllGoodsActivity activity = open();
        activity.findViewById(R.id.toolbar_right).performClick();
        activity.findViewById(R.id.tv_select_all_goods).performClick();
        activity.findViewById(R.id.tv_delete_all_goods).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_button).performClick();
        waitFor(() -> toasted("删除成功！"));
        // Only the local list is empty at this point; the new activity below shows the empty view
        // only if the deletion reached the backend.
        assertEquals(0, activity.goodsAdapter.mData.size());

        // Reuses the first activity's intent, so the second screen asks for the same shop and
        // type.
        AllGoodsActivity later = Robolectric.buildActivity(AllGoodsActivity.class, activity.getIntent()).setup().get();
        waitFor(() -> later.noDataView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void stockSwitchMarksAnItemSoldOut() throws Exception {
        AllGoodsActivity activity = open();
        Switch stock = row(activity.goodsRecyclerView, 0).findViewById(R.id.switch_is_support);
        // One click turns the first item's stock off; the new activity must show the switch
        // unchecked, so the change was saved on the backend.
        stock.performClick();
        waitFor(() -> toasted("已设为售罄"));

        AllGoodsActivity later = open();
        assertFalse(((Switch) row(later.goodsRecyclerView, 0).findViewById(R.id.switch_is_support)).isChecked());
    }

    @Test
    public void nothingSelectedIsRefused() throws Exception {
        AllGoodsActivity activity = open();
        activity.findViewById(R.id.toolbar_right).performClick();
        // Nothing is selected in edit mode, so the refusal is shown at once without a server call.
        activity.findViewById(R.id.tv_put_away_goods).performClick();
        assertEquals("请至少选择一个商品", latestToast());
    }
}
