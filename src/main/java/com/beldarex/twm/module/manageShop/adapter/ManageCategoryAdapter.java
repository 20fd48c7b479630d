/*
 * Binds a two-level category list. Type 0 rows are expandable groups whose arrow reflects their
 * expanded state. Type 1 rows are categories whose name turns the theme colour while checked. Taps
 * on either kind of row go to listener objects built with this adapter and the row's bean.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;

public class ManageCategoryAdapter extends BaseMultiItemQuickAdapter<GoodsCategory.CommodityBean, BaseViewHolder> {

    protected ManageCategoryAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategory.CommodityBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_category_name, item.getCategory_name());
                TextView textview = helper.getView(R.id.tv_category_name);

                Drawable drawable;
                if (item.isExpanded()) {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_goods_down);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_next);
                }
                // Bounds are required because setCompoundDrawables draws the drawable at the
                // bounds it is given.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textview.setCompoundDrawables(null, null, drawable, null);
                helper.itemView.setOnClickListener(new GoodsCategoryExpandListener(this, helper, item));
                break;

            case 1:
                helper.setText(R.id.tv_category_name, item.getCategory_name());
                // The colour is set on every bind in both cases, so a recycled row never keeps the
                // previous item's highlight.
                helper.setTextColor(R.id.tv_category_name, item.ismCheck() ? mContext.getResources().getColor(R.color.theme) : mContext.getResources().getColor(R.color.black333));

                helper.itemView.setOnClickListener(new CategoryRowClickListener(this, item));
                break;

        }
    }


    CategoryClickListener categoryListener;

    /**
     * Callback that receives the tapped category bean.
     */
    public interface CategoryClickListener {
        void onCategoryClick(GoodsCategory.CommodityBean item);
    }
}
