/*
 * Binds the goods of one order to rows showing name, price, quantity and image. The two per-item
 * buttons are shown only for goods whose logistics status is 50.
 */
package com.beldarex.twm.module.myOrder.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.OrderBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderBean.UserorderlistBean.GoodslistBean, BaseViewHolder> {

    public OrderDetailAdapter(List<OrderBean.UserorderlistBean.GoodslistBean> goodslist) {
        super(R.layout.recycler_item_order_detail, goodslist);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.UserorderlistBean.GoodslistBean item) {
        // Price and quantity are shown with a currency sign and an "x" prefix, as the bean returns
        // them.
        helper.setText(R.id.tv_name, item.getGoods_name())
                .setText(R.id.tv_time, "￥" + item.getPrice())
                .setText(R.id.tv_num, "x" + item.getGoods_number())
                .addOnClickListener(R.id.tv_logistic)
                .addOnClickListener(R.id.tv_sh);
        // The null check comes first, so goods without a logistics status hide the buttons instead
        // of throwing.
        if (item.getLogistics_status() == null || !item.getLogistics_status().equals("50")) {
            helper.getView(R.id.tv_sh).setVisibility(View.GONE);
            helper.getView(R.id.tv_logistic).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_sh).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_logistic).setVisibility(View.VISIBLE);
        }
        AppImageLoader.LoadImage(mContext, item.getGoods_photo(), (ImageView) helper.getView(R.id.iv_icon));
    }
}
