/*
 * Draws a list of goods categories and highlights one of them. The selected position is kept in
 * the adapter: setSelectedPosition stores it and redraws every row. convert compares each row's
 * layout position with it, giving the selected row a white background with dark bold text and all
 * other rows a tinted background with lighter plain text.
 */
package com.beldarex.twm.module.cate.adapter;

import android.text.TextPaint;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.CateShopInfoAndGoods;

import java.util.List;

/**
 * 美食-商品-菜单
 */

public class MenuAdapter extends BaseQuickAdapter<CateShopInfoAndGoods.GoodsClassListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first category is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    public List<CateShopInfoAndGoods.GoodsClassListBean> mData;

    public MenuAdapter(List<CateShopInfoAndGoods.GoodsClassListBean> data) {
        super(R.layout.item_menu, data);
        mData = data;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateShopInfoAndGoods.GoodsClassListBean item) {
        TextView textView = helper.getView(R.id.tv_menu);
        helper.setText(R.id.tv_menu, item.getCategory_name())
                .addOnClickListener(R.id.rl_menu);
        // The bold flag is written to the paint in both branches because a recycled row may have
        // been drawn bold for an earlier selected item.
        TextPaint tp = textView.getPaint();
        boolean isBold;
        RelativeLayout rl = ((RelativeLayout) helper.getView(R.id.rl_menu));
        // The layout position is compared, so the highlight follows the row's current place in the
        // list.
        if (helper.getLayoutPosition() == selectedPosition) {
            rl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            textView.setTextColor(mContext.getResources().getColor(R.color.black333));
            isBold = true;
        } else {
            rl.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f9fc));
            textView.setTextColor(mContext.getResources().getColor(R.color.black666));
            isBold = false;
        }
        tp.setFakeBoldText(isBold);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh is used because both the previously selected row and the new one must be
        // rebound.
        notifyDataSetChanged();
    }
}
