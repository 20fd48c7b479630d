/*
 * Order screen for buying a stored-value item. initViews wires the views and an empty coupon list,
 * and initData fills in the price, item and shop details from the launching Intent, including an
 * optional JSON list of chosen coupons. Tapping pay either sends a user with no stored uid to the
 * account or register screen, or posts the order with the chosen coupons' ids and paper numbers
 * joined into comma lists. The server reply goes to CreateOrderCallback.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.SelectValueBean;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.module.account.RegisterActivity;
import com.beldarex.twm.module.cate.adapter.IndentBuyCouponAdapter;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.MoneyUtils;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建订单
 */
public class CateBuyValueIndentActivity extends ToolbarActivity {

    RecyclerView couponRecyclerView;
    View dividerView;
    TextView shopNameView;
    private RoundedImageView logoView;
    private TextView totalView;
    private TextView valueNameView;
    private TextView valuePriceView;
    private TextView valueNumView;
    TextView payView;
    private TextView couponTipView;
    private IndentBuyCouponAdapter couponAdapter;
    /**
     * These are copied from the Intent extras in initData; shopId and cardId are sent with the
     * order, and the rest are only displayed.
     */
    private String shopId, shopName, logoPath, cardId, valueName, valueNum, valuePrice;

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cate_buy_value_indent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText("结算中心");
        titleView.setTextSize(18);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.black333));
        // getExtras must not be null, so this screen has to be started with a Bundle that holds
        // these keys.
        Bundle bundle = getIntent().getExtras();
        shopId = bundle.getString("shop_id");
        shopName = bundle.getString("shopName");
        logoPath = bundle.getString("logoPath");
        // The "price" extra is a double and is sent unchanged as order_amount; it is not worked
        // out here from the value price and count.
        orderAmount = bundle.getDouble("price");
        cardId = bundle.getString("card_id");
        valueName = bundle.getString("value_name");
        valueNum = bundle.getString("value_num");
        valuePrice = bundle.getString("value_price");
        // The coupons extra is optional JSON. When present, it replaces the empty list made in
        // initViews, which requires couponAdapter to exist already. When absent, the list stays
        // empty, the tip stays visible, and the order sends empty goodslist and numberlist values.
        if (getIntent().getStringExtra("coupons") != null) {
            Gson gson = new Gson();
            coupons = gson.fromJson(getIntent().getStringExtra("coupons"), new CateBuyValueCouponToken(this).getType());
            couponAdapter.setNewData(coupons);
            // An empty JSON array hides the coupon tip.
            if (coupons.size() <= 0) {
                couponTipView.setVisibility(View.GONE);
            }
        }
        //数据初始化
        shopNameView.setText(shopName);
        valueNameView.setText(valueName);
        valuePriceView.setText("¥" + valuePrice);
        valueNumView.setText("x " + valueNum);
        double total = orderAmount;
        // The displayed total is orderAmount as received, formatted by MoneyUtils.
        totalView.setText(MoneyUtils.formatMoney(total));
        if (logoPath != null && !logoPath.equals(""))
            AppImageLoader.LoadImage(BaseApplication.appContext, logoPath, logoView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // The pay button is disabled first to block repeated taps. It is enabled again
                // only on the no-uid path, so on the submit path it stays disabled here.
                payView.setEnabled(false);
                String uid = SPUtils.getInstance().getString("uid");
                if (TextUtils.isEmpty(uid)) {//判断登陆状态
                    Intent intent;
                    // With no stored uid, a user with a stored recommendTel is sent to
                    // RegisterActivity and any other user to AccountActivity.
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("recommendTel"))) {
                        intent = new Intent(this, AccountActivity.class);
                    } else {
                        intent = new Intent(this, RegisterActivity.class);
                    }
                    startActivity(intent);
                    payView.setEnabled(true);
                } else {
                    submitOrder();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        couponRecyclerView = findViewById(R.id.rv_indent_coupon);
        dividerView = findViewById(R.id.v);
        logoView = findViewById(R.id.iv_logo);
        shopNameView = findViewById(R.id.tv_shop_name);
        totalView = findViewById(R.id.tv_total);
        valueNameView = findViewById(R.id.tv_value_name);
        valuePriceView = findViewById(R.id.tv_value_price);
        valueNumView = findViewById(R.id.tv_value_num);
        payView = findViewById(R.id.tv_pay);
        couponTipView = findViewById(R.id.tv_coupon_tip);
        payView.setOnClickListener(this);
        // 该视图使用软件绘制
        dividerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // coupons starts as this empty list, which the adapter also holds until initData replaces
        // it; submitOrder reads coupons, not the adapter.
        coupons = new ArrayList<>();
        couponAdapter = new IndentBuyCouponAdapter(coupons);
        couponRecyclerView.setAdapter(couponAdapter);
    }

    List<SelectValueBean.ChoiceCouponListBean> coupons;
    double orderAmount;

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

    private void submitOrder() {
        showLoading();
        // 以逗号拼接券的 id 和 paper_number
        String couponList = "";
        String paperList = "";
        // An empty couponList marks the first coupon, which is added without a leading comma. For
        // coupons with ids 7 and 9 and paper numbers A and B, the result is goodslist "7,9" and
        // numberlist "A,B", with both lists in the same order.
        for (int i = 0; i < coupons.size(); i++) {
            if (couponList.equals("")) {
                couponList = coupons.get(i).getId();
                paperList = coupons.get(i).getPaper_number();

            } else {
                couponList = couponList + "," + coupons.get(i).getId();
                paperList = paperList + "," + coupons.get(i).getPaper_number();
            }
        }

        HttpParams params = new HttpParams();
        // user_id is read from storage again here; onClick calls this method only when that value
        // is not empty.
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("shop_info_id", shopId);
        params.put("Stored_card_id", cardId);
        params.put("order_amount", orderAmount);
        params.put("goodslist", couponList);
        params.put("numberlist", paperList);
        HttpUtils.post(this, "http://www.merchant-league.example/twweb/FoodOrderController_4M/selectFoodOrderNew.action", params, new CreateOrderCallback(this));
    }
}
