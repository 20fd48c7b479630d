/*
 * Renders goods categories as a menu. The row whose layout position equals selectedPosition is
 * drawn in the theme color and the rest in dark grey. The category named "热销" gets an icon left of
 * its text. setSelectedPosition only stores the index, so the caller must refresh the list before
 * the new highlight shows.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.CateShopInfoAndGoods;

import java.util.List;

public class GeneralizeMenuAdapter extends BaseQuickAdapter<CateShopInfoAndGoods.GoodsClassListBean, BaseViewHolder> {
    public List<CateShopInfoAndGoods.GoodsClassListBean> mData;
    private int selectedPosition;

    public GeneralizeMenuAdapter(List<CateShopInfoAndGoods.GoodsClassListBean> data) {
        super(R.layout.item_menu, data);
        mData=data;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateShopInfoAndGoods.GoodsClassListBean item) {
        TextView tvMenu = helper.getView(R.id.tv_menu);

        helper.setText(R.id.tv_menu, item.getCategory_name()).addOnClickListener(R.id.rl_menu);
        helper.setTextColor(R.id.tv_menu, helper.getLayoutPosition() == selectedPosition ? mContext.getResources().getColor(R.color.theme) : mContext.getResources().getColor(R.color.black333));

        if (item.getCategory_name().equals("热销")) {
            Drawable nav_up = mContext.getResources().getDrawable(R.drawable.ic_cate_hot);
            // setCompoundDrawables draws nothing without bounds, so they are sized to the
            // drawable's minimum width and height.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tvMenu.setCompoundDrawables(nav_up, null, null, null);
        } else {
            // Clears any icon a recycled row still carries from the "热销" category.
            tvMenu.setCompoundDrawables(null, null, null, null);
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
