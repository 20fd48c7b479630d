/*
 * Lets the user edit the goods of one category. The category name and goods list come from the
 * launching intent and are shown in a RecyclerView whose items each carry a check flag. The
 * select-all box sets every flag, the add action appends a blank item, and the delete action
 * gathers the checked items and asks for confirmation. The confirm button is handled by
 * DeleteCateGoodsClickListener, which reads confirmDialog, adapter, checkedGoods and selectAllBox
 * from this activity, so collectCheckedGoods must run before the dialog is shown.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.CateGoodsBean;
import com.beldarex.twm.module.manageShop.adapter.CateGoodsAdapter;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

public class AddCateGoodsActivity extends ToolbarActivity implements CompoundButton.OnCheckedChangeListener {
    TextView categoryNameView;
    RecyclerView cateRecycler;
    CheckBox selectAllBox;
    CateGoodsAdapter adapter;
    ActionDialog confirmDialog;
    /**
     * Comma-joined ids of the checked goods, rebuilt by collectCheckedGoods; in this class it only
     * serves as the non-empty test before deleting.
     */
    private String checkedIds;
    /**
     * Checked items from the last collectCheckedGoods call; DeleteCateGoodsClickListener removes
     * these from the adapter's data.
     */
    List<CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean> checkedGoods;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
                saveGoods();
                break;
            case R.id.tv_add_cate_goods:
                // Appends a freshly constructed bean, so the new row starts with the bean's
                // default field values.
                adapter.addData(new CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean());
                break;
            case R.id.tv_delete_cate_goods:
                collectCheckedGoods();
                // An empty id string means no item is checked, so only the toast is shown and no
                // dialog opens.
                if (TextUtils.isEmpty(checkedIds)) {
                    showToast("请至少选择一个商品");
                    return;
                }
                confirmDialog = new ActionDialog(this, 0);
                confirmDialog.setTipText("确定要删除该商品吗");
                confirmDialog.setClickListenerById(R.id.tv_button, new DeleteCateGoodsClickListener(this));
                confirmDialog.show();
                break;
        }
    }

    private void saveGoods() {
    }

    private void collectCheckedGoods() {
        checkedIds = "";
        checkedGoods = new ArrayList<>();
        List<CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean> goods = adapter.getData();
        for (CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean good : goods) {
            if (good.isCheck()) {
                // Joins ids without a leading comma: checked ids 5 then 9 give "5" and then "5,9".
                checkedIds = checkedIds.equals("") ? checkedIds + good.getId() : checkedIds + "," + good.getId();
                checkedGoods.add(good);
            }
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_cate;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String categoryId = getIntent().getStringExtra("categoryId");
        String categoryName = getIntent().getStringExtra("categoryName");
        ArrayList<CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean> goods = getIntent().getParcelableArrayListExtra("goods");
        titleView.setText("添加菜品");
        rightView.setText("完成");
        categoryNameView.setText(categoryName);
        if (goods == null || goods.size() <= 0)
            return;
        // Removes the final entry before display, so a one-entry list leaves the adapter with an
        // empty list.
        goods.remove(goods.size() - 1);
        adapter.setNewData(goods);
    }

    @Override
    protected void initViews() {
        cateRecycler = (RecyclerView) findViewById(R.id.rv_cate_goods);
        categoryNameView = (TextView) findViewById(R.id.tv_category_name);
        selectAllBox = (CheckBox) findViewById(R.id.cb_all);
        cateRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; initData fills it through setNewData when the intent carries goods.
        adapter = new CateGoodsAdapter(null);
        cateRecycler.setAdapter(adapter);
        selectAllBox.setOnCheckedChangeListener(this);
        addClickView(rightView);
        addClickViewById(R.id.tv_add_cate_goods);
        addClickViewById(R.id.tv_delete_cate_goods);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean good : adapter.getData()) {
            good.setCheck(isChecked);
        }
        adapter.notifyDataSetChanged();
    }
}
