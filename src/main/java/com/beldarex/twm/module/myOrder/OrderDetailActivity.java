/*
 * Shows one order in detail: shop header, goods list, and a footer with status, fees, address and
 * time. The order arrives as a Parcelable in the Intent. initViews builds the list and its header
 * and footer views, and initData fills them from the order. The bottom button sends a status
 * request for the order, and tapping an item's actions is handed to OrderDetailItemClickListener.
 */
package com.beldarex.twm.module.myOrder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.OrderBean;
import com.beldarex.twm.module.myOrder.adapter.OrderDetailAdapter;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailActivity extends ToolbarActivity {
    private RecyclerView recyclerView;
    private TextView shopName, shopTel, shopLocation, shopIndentCode, stateText, otherFeeText, addressText, timeText, goodsCountText, totalPriceText, confirmButton, logisticsText;
    private ImageView shopIcon;
    /**
     * The order read from the Intent. The item listener reads it to get ids and to pass it on to
     * the tracking screen.
     */
    OrderBean.UserorderlistBean order;
    private View headerView;
    OrderDetailAdapter adapter;
    /**
     * Copied from the order in initData. While it is null or empty, the bottom button does
     * nothing.
     */
    String orderId;

    @Override
    public int getContainerId() {
        // Returns 0, so no container id is given to ToolbarActivity.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews() {

        recyclerView = (RecyclerView) findViewById(R.id.rv_indent);
        goodsCountText = (TextView) findViewById(R.id.tv_num);
        totalPriceText = (TextView) findViewById(R.id.tv_all_price);
        confirmButton = (TextView) findViewById(R.id.tv_button);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and must exist before the footer is built, since initFooterView
        // attaches the footer to it.
        adapter = new OrderDetailAdapter(null);
        initHeaderView();

        initFooterView();

        recyclerView.setAdapter(adapter);

        addClickView(confirmButton);
    }

    private void initFooterView() {
        View footerView = View.inflate(this, R.layout.foot_indent, null);
        stateText = (TextView) footerView.findViewById(R.id.tv_state);
        otherFeeText = (TextView) footerView.findViewById(R.id.tv_ohter);
        addressText = (TextView) footerView.findViewById(R.id.tv_address);
        timeText = (TextView) footerView.findViewById(R.id.tv_time);
        logisticsText = (TextView) footerView.findViewById(R.id.tv_wuliu);
        adapter.setFooterView(footerView);

    }

    private void initHeaderView() {
        // The header is inflated here but attached in initData, and only for order types "20" and
        // "21".
        headerView = View.inflate(this, R.layout.head_indent, null);
        shopIcon = (ImageView) headerView.findViewById(R.id.iv_shop_icon);
        shopName = (TextView) headerView.findViewById(R.id.tv_shop_name);
        shopTel = (TextView) headerView.findViewById(R.id.tv_shop_tel);
        shopLocation = (TextView) headerView.findViewById(R.id.tv_shop_location);
        shopIndentCode = (TextView) headerView.findViewById(R.id.tv_shop_indent_code);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_button:
                // A missing or empty order id stops the click before any request is built.
                if (orderId == null || orderId.equals("")){
                    return;
                }
                HttpParams params = new HttpParams();
                // The order id is sent under the key "shop_id".
                params.put("shop_id", orderId);
                // A loading dialog is passed in so it shows while the request runs.
                HttpUtils.post(this, "http://www.shop.example/twweb/Shop_certificate_Controller_4M/select_status.action", params, new PayStatusCallback(this, createLoadingDialog(true)));



                break;
        }
    }

    /**
     * Adds through BigDecimal built from each value's shortest decimal string, so 0.1 + 0.2 gives
     * 0.3 and not 0.30000000000000004.
     */
    public static double addPrecise(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText("我的订单");
        Intent intent = getIntent();
        // The order must be in the Intent under "indent". Without it, order is null and the next
        // line throws.
        order = intent.getParcelableExtra("indent");


        List<OrderBean.UserorderlistBean.GoodslistBean> goodslist = order.getGoodslist();
        orderId = order.getOrder_id();
        adapter.setNewData(goodslist);

        AppImageLoader.LoadImage(this, order.getShop_logo(), shopIcon);
        shopName.setText(order.getShop_name());
        shopTel.setText(order.getMobile());
        shopLocation.setText(order.getDetailed_address());
        shopIndentCode.setText("订单编号：" + order.getOrder_code());
        otherFeeText.setText("其他费用：" + order.getOther_price());

        switch (order.getOrder_status()) {
            case "20":
                // This local shadows the orderId field. It holds the order id saved under the
                // "order" key in shared preferences.
                String orderId = SPUtils.getInstance().getString("order");
                // If the saved id matches this order, the status shown differs and the pay button
                // is hidden. Otherwise the button stays visible with its pay label.
                if (!orderId.equals(order.getOrder_id())) {
                    stateText.setText("订单状态：待付款");
                    confirmButton.setText("确认支付");
                } else {
                    stateText.setText("订单状态：支付中");
                    confirmButton.setText("确认支付");
                    confirmButton.setVisibility(View.GONE);
                }
                break;
            // The button is hidden but its text is still changed, so only code that shows it again
            // would reveal the new label.
            case "30":
                stateText.setText("订单状态：已付款");
                confirmButton.setVisibility(View.GONE);
                confirmButton.setText("确认收货");
                break;
            case "50":
                stateText.setText("订单状态：已收货");
                confirmButton.setVisibility(View.GONE);
                break;

            case "60":
                stateText.setText("订单状态：已收货");
                confirmButton.setVisibility(View.GONE);
                break;


        }
        // Types "20" and "21" hide the buyer address and show the shop header. Every other type
        // shows the address and no header.
        if (order.getOrder_type().equals("20") || order.getOrder_type().equals("21")) {
            addressText.setVisibility(View.GONE);
            adapter.setHeaderView(headerView);
        } else {
            // Every ":" and "%%" is stripped from the stored address before it is shown.
            addressText.setText("买家地址：" + order.getDetailed_add().replace(":", "").replace("%%",""));
        }
        timeText.setText("下单时间：" + order.getOrder_time());
        goodsCountText.setText("共" + goodslist.size() + "件商品");
        // The total uses addPrecise on the goods amount and other price. For example, "99.9" and
        // "0.1" show 100.0.
        totalPriceText.setText("总额：￥" + addPrecise(Double.parseDouble(order.getGoods_amount()), Double.parseDouble(order.getOther_price())));
        // The goods list shown by the adapter is the one the listener gets, so the positions it
        // receives index that same list.
        adapter.setOnItemChildClickListener(new OrderDetailItemClickListener(this, goodslist));
    }

}
