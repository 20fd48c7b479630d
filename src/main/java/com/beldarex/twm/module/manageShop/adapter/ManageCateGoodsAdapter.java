/*
 * Binds a mixed list of rows for managing goods by category. View type 0 is a category header with
 * an expand arrow and a checkbox, 1 is a goods row, 2 is an add-goods row under a category, and 3
 * is an add-category row. Rows arrive as MultiItemEntity and are cast to the bean class for their
 * type, so each item's type must match its class. Expand, check and add taps are handed to
 * listener objects built with this adapter and the row's bean or position.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.CateGoodsBean;

/**
 * Description: 商家管理 - 商品管理
 */
public class ManageCateGoodsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Protected, so only this package or a subclass can create it. It starts with null as its
     * data.
     */
    protected ManageCateGoodsAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                CateGoodsBean.UserCommodityClassBean lv0 = (CateGoodsBean.UserCommodityClassBean) item;
                TextView textview = helper.getView(R.id.tv_category_name);

                Drawable drawable;
                if (lv0.isExpanded()) {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_goods_down);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_next);
                }
                // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textview.setCompoundDrawables(null, null, drawable, null);

                helper.setText(R.id.tv_category_name, lv0.getCategory_name());
                helper.itemView.setOnClickListener(new CategoryExpandClickListener(this, helper, lv0));

                CheckBox checkBox = helper.getView(R.id.cb_check_goods);
                // The old listener is detached before setChecked, so restoring the stored state on
                // a recycled view does not fire the previous row's listener.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(lv0.ismCheck());
                checkBox.setOnCheckedChangeListener(new CategoryCheckListener(this, lv0));
                break;
            case 1:
                CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean lv1 = (CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean) item;
                helper.setText(R.id.tv_food_name, lv1.getCategory_name());
                break;

            case 2:
                CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean lv2 = (CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean) item;
                // The add row looks up the adapter position of its category header and hands it to
                // the listener, so the listener can tell which category the new goods belongs to.
                int parentPos = getParentPosition(lv2);
                helper.getView(R.id.tv_add_cate_good).setOnClickListener(new AddCateGoodClickListener(this, parentPos));
                break;

            case 3:
                // addOnClickListener routes taps on tv_text to the adapter's child-click callback
                // instead of a listener set here.
                helper.setText(R.id.tv_text, "点击添加商品分类").addOnClickListener(R.id.tv_text);
                break;
        }
    }
}
