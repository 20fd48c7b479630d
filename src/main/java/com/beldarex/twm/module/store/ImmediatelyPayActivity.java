/*
 * Shows a checkout form for goods passed in the launching Intent and posts the order. initData
 * reads the extras, registers on EventBus, requests the user's shipping addresses and fills the
 * goods list. onEvnet fills the consignee fields and addressId when an address bean is posted.
 * updateGoodsNumber changes one row's count and recomputes payMoney. The pay button calls
 * submitOrder only once addressId is set. The EventBus registration made in initData is removed in
 * onDestroy.
 */
package com.beldarex.twm.module.store;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.AddressList;
import com.beldarex.twm.bean.store.CartInfo;
import com.beldarex.twm.module.setting.SettingActivity;
import com.beldarex.twm.module.store.adapter.ShopCarClearAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.welbevia.base.utils.DialogUtils;
import com.lzy.okgo.model.HttpParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImmediatelyPayActivity extends BaseActivity {

    @BindView(R.id.iv_fanhui)
    ImageView ivFanHui;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_consignee_phone)
    TextView tvConsigneePhone;
    @BindView(R.id.tv_consignee_address)
    TextView tvConsigneeAddress;
    @BindView(R.id.tv_pay_shop_name)
    TextView tvPayShopName;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_goods_pay)
    TextView tvGoodsPay;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_pay_goods_num)
    TextView tvPayGoodsNum;


    private ShopCarClearAdapter goodsAdapter;
    /**
     * Starts from the "pay_money" extra and is replaced by updateGoodsNumber. submitOrder sends it
     * as order_amount.
     */
    double payMoney;
    /**
     * Stays null until an address bean reaches onEvnet, and while it is null, payment is refused.
     */
    String addressId;
    /**
     * goodsNumber starts as the "goods_num" extra and updateGoodsNumber overwrites it with the
     * changed row's new count. It is sent as goods_number.
     */
    private String intentType, goodsId, goodsNumber, carId = "";


    /**
     * Posts the stored uid. Its loading dialog is cancelable, so cancelling it triggers
     * CancelRequestListener.
     */
    private void requestShippingAddress() {

        String uid = SPUtils.getInstance().getString("uid");
        HttpParams httpParams = new HttpParams("user_id", uid);
        HttpUtils.post(this, "http://www.mall-service.example/twweb/User_Shipping_Add_Controller_4M/select_user_shipping_add.action", httpParams, new ShippingAddressCallback(this, createLoadingDialog(true)));
    }

    /**
     * 结算付款
     */
    private void submitOrder() {
        String uid = SPUtils.getInstance().getString("uid");
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", goodsId);
        httpParams.put("order_amount", payMoney);
        // If the goods_num extra was absent and no count was changed, goodsNumber is null and the
        // text "null" is sent.
        httpParams.put("goods_number", goodsNumber + "");
        httpParams.put("order_type", "10");
        httpParams.put("shipping_address_id", addressId + "");
        httpParams.put("user_id", uid);
        // The reply is handled by CreateOrderCallback, behind a cancelable loading dialog.
        HttpUtils.post(this, "http://www.mall-service.example/twweb/Order_Information_Controller_4M/insert_order_information.action", httpParams, new CreateOrderCallback(this, createLoadingDialog(true)));
    }


    /**
     * 增加减少商品
     */
    final void updateGoodsNumber(int type, int position) {
        // The row's goods_number must parse as an int, or Integer.valueOf throws
        // NumberFormatException.
        int number = Integer.valueOf(goodsAdapter.goodsList.get(position).getGoods_number());
        double singlePerGoods = goodsAdapter.goodsList.get(position).getThe_unit_price();
        if (type == 1) {//增加
            number++;
            goodsNumber = number + "";
            goodsAdapter.goodsList.get(position).setGoods_number("" + number);
        } else if (type == 0) {//减少
            // The count never drops below 1. At 1, the method returns before the list, the total
            // or the labels are refreshed.
            if (number <= 1) return;
            number--;
            goodsNumber = number + "";
            goodsAdapter.goodsList.get(position).setGoods_number("" + number);
        }
        goodsAdapter.notifyDataSetChanged();
        // The total is unit price times the new count, computed in BigDecimal from the decimal
        // strings. For example, 19.9 × 3 gives 59.7 rather than the binary double product. For
        // type values other than 0 or 1, the count is unchanged, but the total is still
        // recomputed.
        payMoney = new BigDecimal("0").add(new BigDecimal(singlePerGoods + "").multiply(new BigDecimal(goodsNumber + ""))).doubleValue();
        // Shows the number of rows in the list, not the summed quantities.
        tvPayGoodsNum.setText("共" + goodsAdapter.goodsList.size() + "件商品");
        tvPayMoney.setText("合计" + payMoney);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must be balanced by the unregister in onDestroy, or the activity stays subscribed after
        // it is destroyed.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        goodsId = bundle.getString("good_id");
        intentType = bundle.getString("intent_type");
        payMoney = bundle.getDouble("pay_money", 0);
        carId = bundle.getString("carId");
        goodsNumber = bundle.getString("goods_num");
        requestShippingAddress();
        List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> goodsList = (List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean>) bundle.getSerializable("goods");
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        // Falls back to an empty list so that goodsAdapter is never null, which updateGoodsNumber
        // and setAdapter depend on.
        if (goodsList != null && goodsList.size() > 0) {
            goodsAdapter = new ShopCarClearAdapter(intentType, goodsList);
        } else {
            List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> list = new ArrayList<>();
            goodsAdapter = new ShopCarClearAdapter(intentType, list);
        }
        rvGoods.setAdapter(goodsAdapter);
        tvPayGoodsNum.setText("共" + (goodsList != null ? goodsList.size() : 0) + "件商品");
        tvPayMoney.setText("合计" + payMoney);
        // The intent_type extra must be present, or equals throws. Only "store" entries get the
        // item-child click listener.
        if (intentType.equals("store")) {
            goodsAdapter.setOnItemChildClickListener(new GoodsCountClickListener(this));
        }
    }

    @Override
    public Dialog createLoadingDialog(boolean isCancelable) {
        Dialog loading = DialogUtils.createLoadingDialog(this, null, isCancelable);
        // Only a cancelable dialog gets the cancel listener, and both requests here ask for one.
        if (isCancelable) {
            loading.setOnCancelListener(new CancelRequestListener(this));
        }
        return loading;
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // Fills every @BindView field from the inflated layout, so it must run before any of them
        // is read, as initViews does.
        ButterKnife.bind(this);
    }


    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_immediate_pay;
    }

    @Override
    protected void initViews() {
        llAddress.setOnClickListener(this);
        ivFanHui.setOnClickListener(this);
        tvGoodsPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**
             * 返回
             */
            case R.id.iv_fanhui:
                finish();
                break;
            /**
             * 地址
             */
            case R.id.ll_address:
                /**
                 * 选择收货地址
                 */
                Intent Myintent = new Intent(this, SettingActivity.class);
                Myintent.putExtra("address", true);
                startActivity(Myintent);
                break;
            /**
             * 去支付
             */
            case R.id.tv_goods_pay:
                // Payment is refused with a toast until an address has set addressId.
                if (addressId == null) {
                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                submitOrder();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the TextViews can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvnet(AddressList.UserShippingAddBean bean) {
        // Only beans flagged by isIndent update the form. Others are ignored.
        if (bean.isIndent()) {
            String name = bean.getConsignee_name();
            String mobile = bean.getConsignee_mobile();
            String address = bean.getDetailed_add();
            // Region parts are joined by ':' and followed by "%%" and the street detail
            String[] list = address.split("%%");
            // For example, "A:B:C%%Street 5" gives "ABCStreet 5". Missing region parts add
            // nothing, and text without "%%" is shown as it is.
            if (list.length > 1) {
                String strings[] = list[0].split(":");
                address = strings[0] + (strings.length > 1 ? strings[1] : "") + (strings.length > 2 ? strings[2] : "") + list[1];
            }
            addressId = bean.getId();
            tvConsignee.setText("收货人 " + name);
            tvConsigneePhone.setText(mobile + "");
            tvConsigneeAddress.setText(" " + address);
        }
    }
}
