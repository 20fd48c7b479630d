/*
 * Exercises the category editor of food shop 2001 against a fresh backend per test. openFood walks
 * the first two list levels by position to reach the shop's own third-level list. The helpers read
 * that list as one comma-joined string and fill in the name dialog. One test adds, renames and
 * deletes a category, then opens a second screen to show the backend kept the result. The others
 * cover edit mode switched on before any category is chosen, and the two name checks, which answer
 * with a toast straight after the click.
 */
package com.beldarex.twm.module.manageShop;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.listRow;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The food shop's own categories (商品分类) under the platform's two levels: add, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCategoryActivityTest {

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

    /** Opens the screen and goes to 吃喝玩乐 › 美食, where the shop's categories are. */
    private static GoodsCategoryActivity openFood() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsCategoryActivity.class)
                .putExtra("shop_id", "2001").putExtra("shop_type", "20");
        GoodsCategoryActivity activity = Robolectric.buildActivity(GoodsCategoryActivity.class, intent).setup().get();
        // The steps below click by position, so they wait until the first level has its three
        // entries.
        waitFor(() -> activity.lvGoodsCategoty1.getAdapter().getCount() == 3);
        assertEquals("吃喝玩乐", title(activity.lvGoodsCategoty1, 0).getText().toString());
        activity.lvGoodsCategoty1.performItemClick(null, 0, 0);
        assertEquals("美食", title(activity.lvGoodsCategoty2, 0).getText().toString());
        activity.lvGoodsCategoty2.performItemClick(null, 0, 0);
        return activity;
    }

    private static TextView title(ListView list, int position) {
        return listRow(list, position).findViewById(R.id.tv_goods_category_title);
    }

    /**
     * Joins every title with commas in adapter order, so two rows 锅底 and 涮菜 give "锅底,涮菜" and one
     * assertion checks both order and count.
     */
    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(i == 0 ? "" : ",").append(title(list, i).getText());
        }
        return names.toString();
    }

    /** Types into the name dialog on screen and confirms it. */
    private static Dialog enterName(String name) {
        // Takes whatever dialog is latest, so it must be called right after the click that opens
        // the name dialog. Returning the dialog lets the caller wait until it closes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_category_name)).setText(name);
        dialog.findViewById(R.id.tv_button).performClick();
        return dialog;
    }

    @Test
    public void addedRenamedAndDeletedCategoriesStay() throws Exception {
        GoodsCategoryActivity activity = openFood();
        assertEquals("锅底,涮菜", names(activity.lvGoodsCategoty3));

        activity.tvGoodsCategoryAdd.performClick();
        Dialog add = enterName("饮料");
        waitFor(() -> !add.isShowing());
        assertEquals("添加成功", latestToast());
        // A new category is appended after the existing ones.
        assertEquals("锅底,涮菜,饮料", names(activity.lvGoodsCategoty3));

        // In edit mode, tapping a title opens the name dialog for that row and each row's delete
        // icon works. Here row 2 is renamed and row 0 is removed.
        activity.tvGoodsCategoryEdit.performClick();
        title(activity.lvGoodsCategoty3, 2).performClick();
        Dialog rename = enterName("酒水饮料");
        waitFor(() -> !rename.isShowing());
        listRow(activity.lvGoodsCategoty3, 0).findViewById(R.id.iv_goods_category_del).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("涮菜,酒水饮料", names(activity.lvGoodsCategoty3));

        // A freshly opened screen loads the list again, so this shows the rename and delete were
        // saved and not only drawn.
        assertEquals("涮菜,酒水饮料", names(openFood().lvGoodsCategoty3));
    }

    @Test
    public void editBeforeChoosingACategoryKeepsTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsCategoryActivity.class)
                .putExtra("shop_id", "2001").putExtra("shop_type", "20");
        GoodsCategoryActivity activity = Robolectric.buildActivity(GoodsCategoryActivity.class, intent).setup().get();
        waitFor(() -> activity.lvGoodsCategoty1.getAdapter().getCount() == 3);
        // Edit mode is switched on while nothing is chosen; choosing afterwards must still load
        // the same list.
        activity.tvGoodsCategoryEdit.performClick();
        activity.lvGoodsCategoty1.performItemClick(null, 0, 0);
        activity.lvGoodsCategoty2.performItemClick(null, 0, 0);
        assertEquals("锅底,涮菜", names(activity.lvGoodsCategoty3));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        GoodsCategoryActivity activity = openFood();
        activity.tvGoodsCategoryAdd.performClick();
        // Spaces alone count as empty. The toast is read with no wait, so the refusal happens at
        // once.
        enterName("  ");
        assertEquals("分类名称不能为空", latestToast());
    }

    @Test
    public void nameOverTenCharactersIsRefused() throws Exception {
        GoodsCategoryActivity activity = openFood();
        activity.tvGoodsCategoryAdd.performClick();
        // Eleven characters, one over the limit of ten given in the message.
        enterName("特色招牌锅底与小吃组合");
        assertEquals("分类名称最大长度为10", latestToast());
    }
}
