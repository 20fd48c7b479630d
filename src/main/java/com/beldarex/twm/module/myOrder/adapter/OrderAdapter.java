/*
 * Binds each order in the user's order list to a row showing order code, total, order time, user
 * avatar and a state label with three action buttons. The total is the goods amount plus the other
 * price, added through BigDecimal. The order status picks the label and which buttons are visible,
 * and status 20 also compares the order id with the one stored under the "order" preference key.
 * Clicks on the buttons and on the row are registered for the adapter's child-click listener.
 */
package com.beldarex.twm.module.myOrder.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.OrderBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.UserorderlistBean, BaseViewHolder> {

    /**
     * Converting each double through Double.toString before adding avoids binary rounding in the
     * sum. For example, 0.1 and 0.2 give 0.3 instead of 0.30000000000000004.
     */
    public static double sum(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    public OrderAdapter(List<OrderBean.UserorderlistBean> userorderlist) {
        super(R.layout.recycler_item_order, userorderlist);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.UserorderlistBean item) {
        // Both amounts go through Double.parseDouble, so a null or non-numeric string throws while
        // binding.
        helper.setText(R.id.tv_name, "订单编号：" + item.getOrder_code())
                .setText(R.id.tv_price, "总价：￥" + sum(Double.parseDouble(item.getGoods_amount()), Double.parseDouble(item.getOther_price())))
                .setText(R.id.tv_time, "下单时间：" + item.getOrder_time())
                .addOnClickListener(R.id.tv_search_logistics)
                .addOnClickListener(R.id.tv_delete_order)
                .addOnClickListener(R.id.tv_vahvistus_order)
                .addOnClickListener(R.id.rl_item);
        AppImageLoader.LoadImage(mContext, item.getUser_head(), (ImageView) helper.getView(R.id.iv_icon));

        // Unlisted statuses set neither the state text nor button visibility, so a
        // recycled row keeps its previous values.
        switch (item.getOrder_status()) {
            case "10":
                // Status 10 shows an empty label and no buttons.
                helper.setText(R.id.tv_state, "");
                helper.getView(R.id.tv_search_logistics).setVisibility(View.GONE);
                helper.getView(R.id.tv_vahvistus_order).setVisibility(View.GONE);
                helper.getView(R.id.tv_delete_order).setVisibility(View.GONE);
                break;
            case "20":
                // An order whose id equals the saved "order" preference shows the in-payment label
                // with every button hidden. Other unpaid orders show the awaiting-payment label
                // and the delete button.
                if (SPUtils.getInstance().getString("order").equals(item.getOrder_id())) {
                    helper.setText(R.id.tv_state, "支付中");
                    helper.getView(R.id.tv_search_logistics).setVisibility(View.GONE);
                    helper.getView(R.id.tv_vahvistus_order).setVisibility(View.GONE);
                    helper.getView(R.id.tv_delete_order).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.tv_state, "待付款");
                    helper.getView(R.id.tv_search_logistics).setVisibility(View.GONE);
                    helper.getView(R.id.tv_vahvistus_order).setVisibility(View.GONE);
                    helper.getView(R.id.tv_delete_order).setVisibility(View.VISIBLE);
                }

                break;
            case "30":
                // Both branches use the same label. Order type 10 hides the delete button after
                // payment, and every other type shows it.
                if (item.getOrder_type().equals("10")) {
                    helper.setText(R.id.tv_state, "已付款");
                    helper.getView(R.id.tv_search_logistics).setVisibility(View.GONE);
                    helper.getView(R.id.tv_vahvistus_order).setVisibility(View.GONE);
                    helper.getView(R.id.tv_delete_order).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.tv_state, "已付款");
                    helper.getView(R.id.tv_search_logistics).setVisibility(View.GONE);
                    helper.getView(R.id.tv_vahvistus_order).setVisibility(View.GONE);
                    helper.getView(R.id.tv_delete_order).setVisibility(View.VISIBLE);
                }
                break;
            case "50":
                // Received orders show their label with every button hidden.
                helper.setText(R.id.tv_state, "已收货");
                helper.getView(R.id.tv_search_logistics).setVisibility(View.GONE);
                helper.getView(R.id.tv_vahvistus_order).setVisibility(View.GONE);
                helper.getView(R.id.tv_delete_order).setVisibility(View.GONE);
                break;
        }
    }
}
