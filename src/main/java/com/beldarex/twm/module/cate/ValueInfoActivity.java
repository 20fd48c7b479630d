/*
 * Shows a stored-value card's details and lets the user pick coupons before buying it. initData
 * reads the card and shop from the intent, fills the views and starts two coupon requests. onClick
 * either opens SelectValueActivity with the choosable and already-picked coupons as JSON, or moves
 * on to buying. onActivityResult takes the picked coupons back as JSON. checkCouponsAndBuy goes to
 * CateBuyValueIndentActivity only when coupons are picked. Otherwise it asks first through an
 * ActionDialog.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.SelectValueBean;
import com.beldarex.twm.utils.MoneyUtils;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 购值信息
 */

public class ValueInfoActivity extends ToolbarActivity {

    private TextView tvGetIndent;
    private TextView tvGetCoupon;
    private TextView tvRule;
    private TextView tvPrice;
    private TextView tvCardName;
    private TextView tvCardPrice;

    private String shopId;
    private String cardId;
    private String shopLogo;
    private String shopName;
    private String cardName;
    /**
     * The price stays a string from the intent and is parsed with Double.valueOf wherever a number
     * is needed.
     */
    private String cardPrice;
    private String cardTotal;
    private String cardRule;

    /**
     * Choosable coupons, sent to SelectValueActivity as the "list" JSON extra. They are
     * package-private like couponDialog and tvCanGetCoupon.
     */
    List<SelectValueBean.ChoiceCouponListBean> choiceCoupons;
    /**
     * The coupons the user picked. They are sent out as the "coupons" JSON extra and replaced
     * whenever a result with request code 100 comes back.
     */
    private List<SelectValueBean.ChoiceCouponListBean> selectedCoupons;
    ActionDialog couponDialog;
    TextView tvCanGetCoupon;

    /**
     * 查询优惠券列表
     */
    private void requestCoupons() {
        // The query is keyed by shop id and card id. The response goes to ChoiceCouponCallback,
        // with a loading dialog made by createLoadingDialog(false).
        HttpParams params = new HttpParams();
        params.put("shop_id", shopId);
        params.put("id", cardId); // 储值卡id
        HttpUtils.get(this, "http://www.shop.example/twweb/StoredCardController_4M/purchaseStoredCardChoiceCoupon.action", params,
                new ChoiceCouponCallback(this, createLoadingDialog(false)));
    }

    /**
     * Builds the purchase screen's extras. The price is sent as a double parsed from cardPrice,
     * the quantity is fixed at "1" and shopLogo goes into both "logoPath" and "value_iv". The
     * picked coupons travel as JSON in "coupons".
     */
    final void startBuyIndent() {
        Intent intent = new Intent(ValueInfoActivity.this, CateBuyValueIndentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        bundle.putString("shopName", shopName);
        bundle.putDouble("price", Double.valueOf(cardPrice));
        bundle.putString("logoPath", shopLogo);
        bundle.putString("card_id", cardId);
        bundle.putString("value_iv", shopLogo);
        bundle.putString("value_name", cardName);
        bundle.putString("value_num","1");
        bundle.putString("value_price", cardPrice);
        Gson gson = new Gson();
        String couponJson = gson.toJson(selectedCoupons);
        intent.putExtra("coupons", couponJson);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * The views are filled from the intent extras before any request is made. tvPrice shows "¥"
     * followed by MoneyUtils.formatMoney of the parsed price.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shop_id");
        cardId = intent.getStringExtra("card_id");
        shopLogo = intent.getStringExtra("shop_logo");
        shopName = intent.getStringExtra("shop_name");
        cardName = intent.getStringExtra("card_name");
        cardPrice = intent.getStringExtra("card_price");
        cardRule = intent.getStringExtra("card_rule");
        cardTotal = intent.getStringExtra("card_total");

        tvCardName.setText(cardName);
        tvCardPrice.setText(cardPrice);
        tvRule.setText(cardRule);
        tvPrice.setText("¥" + MoneyUtils.formatMoney(Double.valueOf(cardPrice)));

        // 默认加载 可领取的 储值券列表
        requestCoupons();

        choiceCoupons = new ArrayList<>();
        selectedCoupons = new ArrayList<>();

        // A second request, keyed only by card id, goes to ReceiveCouponValueCallback with
        // createLoadingDialog(true).
        HttpParams params = new HttpParams();
        params.put("id", cardId);
        HttpUtils.post(this, "http://www.shop.example/twweb/StoredCardController_4M/selectReceiveCouponValue.action", params,
                new ReceiveCouponValueCallback(this, createLoadingDialog(true)));
    }

    /**
     * Only a non-null result with request code 100 is used. The result code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 100) {
                String coupons = data.getStringExtra("coupons");
                Gson gson = new Gson();
                // The JSON is read back into a list using the type from ValueInfoCouponListToken.
                // If two coupons come back, the label reads "已选2种优惠券" in the theme colour and the
                // "can get coupon" hint is hidden.
                selectedCoupons = gson.fromJson(coupons,
                        new ValueInfoCouponListToken(this).getType());

                tvGetCoupon.setText("已选" + selectedCoupons.size() + "种优惠券");
                tvGetCoupon.setTextColor(ContextCompat.getColor(this, R.color.theme));
                tvCanGetCoupon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_get_indent:
                // 检查优惠券，并购买储值
                checkCouponsAndBuy();
                break;
            // The picked and choosable lists are both sent as JSON. Request code 100 makes the
            // result arrive in onActivityResult.
            case R.id.tv_get_coupon:
                intent = new Intent(ValueInfoActivity.this, SelectValueActivity.class);
                intent.putExtra("shop_id", shopId);
                // 已选 优惠券 列表
                Gson gson = new Gson();
                String couponJson = gson.toJson(selectedCoupons);
                String choiceCouponJson = gson.toJson(choiceCoupons);
                intent.putExtra("coupons", couponJson);
                intent.putExtra("list", choiceCouponJson);
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    private void checkCouponsAndBuy() {
        // With at least one picked coupon the purchase starts straight away. Otherwise the dialog
        // runs CloseValueDialogListener for "否" and DismissAndReloadClickListener for "是".
        if (selectedCoupons.size() > 0) {
            startBuyIndent();
        } else {
            couponDialog = new ActionDialog(this, 0);
            couponDialog.setTipText("是否放弃领取优惠券？");
            couponDialog.setTextById(R.id.tv_button, "否");
            couponDialog.setTextById(R.id.tv_cancel, "是");
            couponDialog.setClickListenerById(R.id.tv_button, new CloseValueDialogListener(this));
            couponDialog.setClickListenerById(R.id.tv_cancel, new DismissAndReloadClickListener(this));
            couponDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_value_info;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

    @Override
    protected void initViews() {
        tvGetIndent = (TextView) findViewById(R.id.tv_get_indent);
        tvGetCoupon = (TextView) findViewById(R.id.tv_get_coupon);
        tvCanGetCoupon = (TextView) findViewById(R.id.tv_can_get_coupon);
        tvCardName = (TextView) findViewById(R.id.tv_card_name);
        tvCardPrice = (TextView) findViewById(R.id.tv_card_price);
        tvRule = (TextView) findViewById(R.id.tv_rule);
        tvPrice = (TextView) findViewById(R.id.tv_price);

        // Registers the two views whose ids onClick switches on.
        addClickViewById(R.id.tv_get_indent);
        addClickViewById(R.id.tv_get_coupon);
    }
}
