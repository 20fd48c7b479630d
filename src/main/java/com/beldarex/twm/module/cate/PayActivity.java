/*
 * Bottom-anchored payment panel that reads an order id, price, payment type and the stored-card
 * and coupon lists from its Intent, lets the user pick a method, and starts the chosen payment
 * flow. Each flow posts HttpParams to a server endpoint and gives the reply to a callback object
 * constructed with this activity. Fields such as payType, storeUserId, couponUserId and queryCount
 * hold the state those callbacks and the helper methods share. Alipay results arrive as messages
 * on PayResultHandler. A successful result starts status polling through checkPayStatus, which
 * OrderStatusCallback and PayStatusPollTask repeat.
 */
package com.beldarex.twm.module.cate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.pay.AuthResult;
import com.beldarex.twm.bean.pay.PayResult;
import com.beldarex.twm.bean.pay.WXPayBean;
import com.beldarex.twm.bean.store.OrderBean;
import com.beldarex.twm.bean.store.PayBean;
import com.beldarex.twm.module.withdrawDeposit.PayPwdActivity;
import com.beldarex.twm.module.withdrawDeposit.PayPwdActivity2;
import com.beldarex.twm.utils.MoneyUtils;
import com.beldarex.twm.utils.WxPayHelper;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.utils.DialogUtils;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/**
 * 支付界面
 */

public class PayActivity extends android.support.v4.app.FragmentActivity {
    private RadioGroup payMethodGroup;
    private RadioButton wechatRadio;
    private RadioButton alipayRadio;
    private RadioButton balanceRadio;
    private RadioButton cardRadio;
    private LinearLayout couponLayout;
    LinearLayout cardLayout;
    private ImageView dismissButton;
    private TextView payButton;
    /**
     * Holds the price as Double text. requestWechatPrepay, payWithBalance and payWithUnionPay
     * parse it back with Double.parseDouble, so it must stay a plain number.
     */
    TextView priceText;
    LinearLayout chuzhiLayout;
    TextView chuzhiText;
    private TextView couponText;
    private TextView cardText;
    private TextView wechatText;
    private TextView alipayText;
    private TextView cardLabel;
    private View cardView;
    private View cardView2;
    private TextView balanceText;
    /**
     * Raised once per checkPayStatus call. OrderStatusCallback compares it with 3 to decide
     * whether to poll again.
     */
    int queryCount = 0;

    // 传入的储值卡列表
    ArrayList<OrderBean.storedCardList> storedCards;
    // 优惠券
    ArrayList<OrderBean.storedCouponList> storedCoupons;
    /**
     * Set to -1 when a stored card is chosen in onActivityResult, and to 0 when initData falls
     * back to WeChat because no usable card exists.
     */
    int selectedIndex = -1;
    /**
     * Stored-card id passed to PayPwdActivity2. It stays empty until a card is picked or the first
     * card covers the price.
     */
    private String storeUserId = "";
    /**
     * Chosen coupon id, sent with the preorder requests. It is an empty string while no coupon is
     * chosen.
     */
    String couponUserId = "";
    String orderId;
    // 支付类型，1～3 为订单支付，4 为充值
    private int payType;
    // 是否显示储值卡布局
    boolean isCardPay;

    /**
     * Reused by showLoadingDialog, which keeps the current dialog while it is showing instead of
     * opening a second one.
     */
    private Dialog loadingDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result code both 100 carry a stored card. Clearing the radio group lets the
        // card replace any online method. For example, name "A" with price "50" shows "A(剩余50)".
        // Both branches read extras from data, so data must be non-null for these codes.
        if (requestCode == 100 && resultCode == 100) {
            payMethodGroup.clearCheck();
            selectedIndex = -1;
            chuzhiText.setText(data.getStringExtra("name") + "(剩余" + data.getStringExtra("price") + ")");
            chuzhiText.setTextColor(Color.rgb(253, 137, 0));
            storeUserId = data.getStringExtra("id");
        } else if (requestCode == 200 && resultCode == 200) {
            couponText.setText("已选择" + data.getStringExtra("name"));
            couponText.setTextColor(Color.rgb(253, 137, 0));
            couponUserId = data.getStringExtra("id");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Anchors the window to the bottom and stretches it to the display width, so the activity
        // appears as a bottom panel.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = defaultDisplay.getWidth();
        getWindow().setAttributes(attributes);
        // initViews must run first, because initListeners and initData use the views it finds.
        // initData also creates the handler that checkPayStatus needs.
        initViews();
        initListeners();
        initData();

    }

    private void initData() {
        // The handler exists only after onCreate, so checkPayStatus and any Alipay message must
        // come later.
        handler = new PayResultHandler(PayActivity.this);
        isCardPay = getIntent().getBooleanExtra("isCardPay", false);
        orderId = getIntent().getStringExtra("orderId");
        payType = getIntent().getIntExtra("payType", 0);
        // Either list is null when its extra is absent. The size checks below treat null the same
        // as empty.
        storedCards = getIntent().getParcelableArrayListExtra("storedCardList");
        storedCoupons = getIntent().getParcelableArrayListExtra("storedCouponList");
        if (storedCoupons == null || storedCoupons.size() == 0) {
            couponText.setText("无可用优惠券");
            couponText.setTextColor(getResources().getColor(R.color.black999));
            // With no coupons, the coupon row is disabled so no coupon picker can open.
            couponLayout.setClickable(false);
        }
        // 储值卡支付
        if (getIntent().getBooleanExtra("chu", false)) {
            // With the "chu" extra but no cards, the card row is disabled and WeChat becomes the
            // default method.
            if (storedCards == null || storedCards.size() == 0) {
                chuzhiText.setText("无可用储值卡");
                chuzhiText.setTextColor(getResources().getColor(R.color.black999));
                chuzhiLayout.setClickable(false);
                selectedIndex = 0;
                wechatRadio.setChecked(true);
            } else {
                // 第一张储值卡余额足够支付订单时使用该卡
                if (Double.parseDouble(storedCards.get(0).getSurplus_price()) >= getIntent().getDoubleExtra("price", 0)) {
                    // Only the first card is compared with the price. Surplus "50.00" against
                    // price 48.5 preselects it and copies its store_user_id into storeUserId.
                    // Price 60 falls to the else branch. A surplus that is not numeric makes
                    // parseDouble throw.
                    chuzhiText.setText(storedCards.get(0).getCard_name() + "(剩余" + storedCards.get(0).getSurplus_price() + ")");
                    chuzhiText.setTextColor(Color.rgb(253, 137, 0));
                    storeUserId = storedCards.get(0).getStore_user_id();
                } else {
                    chuzhiText.setText("余额不足");
                    chuzhiText.setTextColor(getResources().getColor(R.color.black999));
                    chuzhiLayout.setClickable(false);
                    selectedIndex = 0;
                    wechatRadio.setChecked(true);
                }
            }
        } else {
            // Without the "chu" extra the whole card row is hidden and WeChat is checked.
            chuzhiLayout.setVisibility(View.GONE);
            wechatRadio.setChecked(true);
        }
        // isCardPay shows or hides the five bank-card views together.
        if (isCardPay) {
            cardText.setVisibility(View.VISIBLE);
            cardLabel.setVisibility(View.VISIBLE);
            cardRadio.setVisibility(View.VISIBLE);
            cardView2.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardText.setVisibility(View.GONE);
            cardLabel.setVisibility(View.GONE);
            cardRadio.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            cardView2.setVisibility(View.GONE);
        }
        // Double concatenation: 48.5 shows "48.5", a whole price 48 shows "48.0", and a missing
        // extra shows "0.0".
        priceText.setText(getIntent().getDoubleExtra("price", 0) + "");

    }

    private void initViews() {
        cardLayout = (LinearLayout) findViewById(R.id.ll_card);
        dismissButton = (ImageView) findViewById(R.id.iv_dismiss_dialog2);
        priceText = (TextView) findViewById(R.id.tv_price);
        chuzhiLayout = (LinearLayout) findViewById(R.id.pay_chuzhi_layout);
        chuzhiText = (TextView) findViewById(R.id.pay_chuzhi_tv);
        cardText = (TextView) findViewById(R.id.iv_card);
        wechatText = (TextView) findViewById(R.id.tv_wechat);
        alipayText = (TextView) findViewById(R.id.tv_alipay);
        cardLabel = (TextView) findViewById(R.id.tv_card);
        payMethodGroup = (RadioGroup) findViewById(R.id.rg_select_pay_method);
        wechatRadio = (RadioButton) findViewById(R.id.rb_wechat);
        alipayRadio = (RadioButton) findViewById(R.id.rb_alipay);
        cardRadio = (RadioButton) findViewById(R.id.rb_card);
        couponLayout = (LinearLayout) findViewById(R.id.pay_youhui_layout);
        couponText = (TextView) findViewById(R.id.pay_youhui_tv);
        payButton = (TextView) findViewById(R.id.tv_go_pay);
        cardView = findViewById(R.id.view_card);
        cardView2 = findViewById(R.id.view_card2);
        balanceText = (TextView) findViewById(R.id.tv_balance);
        balanceRadio = (RadioButton) findViewById(R.id.rb_balance);
        // The "money" preference must hold a number, otherwise parseDouble throws while the views
        // are being set up.
        balanceText.setText("示例余额支付 ( 剩余" + MoneyUtils.formatMoney(
                Double.parseDouble(SPUtils.getInstance().getString("money"))) + " )");
    }


    private void initListeners() {
        payMethodGroup.setOnCheckedChangeListener(new PayMethodCheckedListener(this));
        dismissButton.setOnClickListener(new CloseActivityListener(this));
        payButton.setOnClickListener(new PayButtonClickListener(this));
        chuzhiLayout.setOnClickListener(new OpenCardDialogListener(this));
        couponLayout.setOnClickListener(new OpenCouponDialogListener(this));
    }

    /**
     * 显示加载提示框
     */
    public void showLoadingDialog(String msg) {
        // The early return keeps repeated calls from stacking dialogs while one is visible.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = DialogUtils.createLoadingDialog(this, msg, true);
        // 取消监听
        loadingDialog.setOnCancelListener(new CancelRequestListener(this));
        loadingDialog.show();
    }

    /**
     * 取消加载提示
     */
    public void dismissLoadingDialog() {
        // The null check covers calls made before any loading dialog was created.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        // Passes a null message to showLoadingDialog.
        showLoadingDialog(null);
    }

    /**
     * Shows the same ActionDialog type 6 as OrderStatusCallback's status-30 branch, but with
     * GoToOrderListener2 on the complete button. OrderStatusCallback calls this when the third
     * poll still returns status 20.
     */
    public void showPaySuccessDialog() {
        ActionDialog dialog = new ActionDialog(this, 6);
        dialog.setClickListenerById(R.id.tv_complete, new GoToOrderListener2(this));
        dialog.show();
    }

    // 支付结果回调处理实例
    PayResultHandler handler;

    /**
     * 获取订单支付状态
     */
    void checkPayStatus(String tradeNo, String outTradeNo) {
        // Before each new query, drops any queued handler messages and callbacks whose token
        // object is this activity.
        handler.removeCallbacksAndMessages(this);
        // Counted before the request is sent, so the first reply sees 1.
        queryCount++;
        // Order payments (types 1 to 3) query by order id, using outTradeNo. Recharge (type 4)
        // sends both trade numbers. Any other payType sends nothing but still raises queryCount.
        switch (payType) {
            case 1:
            case 2:
            case 3: {
                HttpParams params = new HttpParams();
                params.put("orderId", outTradeNo);
                HttpUtils.post(PayActivity.this,
                        "https://www.shop.example/twweb/ManagementShopInfoController_4M/queryOrderInfoById.action", params,
                        new OrderStatusCallback(PayActivity.this, tradeNo, outTradeNo));
            }
            break;
            case 4: {
                HttpParams params = new HttpParams();
                params.put("outTradeNo", outTradeNo);
                params.put("tradeNo", tradeNo);
                HttpUtils.post(PayActivity.this,
                        "https://www.shop.example/twweb/PayStatusController_4M/selectPayStatus.action", params,
                        new PayResultCallback(this));
            }
            break;
        }
    }


    /**
     * Built in initData without a Looper argument, so it handles messages on the thread that ran
     * onCreate, the main thread, even when they are sent from another thread.
     */
    class PayResultHandler extends Handler {
        /**
         * Checked in handleMessage so that messages arriving after the activity has been collected
         * are dropped.
         */
        private WeakReference<Activity> activityRef;

        public PayResultHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // what 1 carries a payment result map and what 2 an authorization result map. Other
            // values are ignored.
            switch (msg.what) {
                case 1: {
                    // 支付宝支付业务结果
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000时向服务端查询支付状态
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Gson gson = new Gson();
                        // The result string is parsed as PayBean JSON. Its
                        // alipay_trade_app_pay_response supplies the two trade numbers used for
                        // polling.
                        PayBean.AlipayTradeAppPayResponseBean response = gson.fromJson(result, PayBean.class).getAlipay_trade_app_pay_response();
                        String tradeNo = response.getTrade_no();
                        String outTradeNo = response.getOut_trade_no();
                        // Starts the query sequence that queryCount counts.
                        PayActivity.this.checkPayStatus(tradeNo, outTradeNo);
                    } else {
                        // A status of 6001 shows the cancel toast and any other status the failure
                        // toast. Neither queries the server.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showShort("取消支付");
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                    }
                    break;
                }
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”且result_code 为“200”时视为授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        String authCode = authResult.getAuthCode();
                        // Posted as a plain String on the default EventBus, so subscribers must
                        // take String events.
                        EventBus.getDefault().post(authCode);
                        LogUtils.e("授权成功");
                    } else {
                        // 其他状态值则为授权失败
                        LogUtils.e("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Fills the WeChat request from bo.getWxinfo(). The timestamp is turned into a string and the
     * package value is fixed. The activity finishes right after the pay call, so it does not
     * receive the WeChat outcome.
     */
    void startWechatPay(WXPayBean bo) {
        WxPayHelper.PayRequestBuilder builder = new WxPayHelper.PayRequestBuilder();
        builder.setAppId("YOUR_WECHAT_APP_ID");
        builder.setPartnerId("YOUR_WECHAT_PARTNER_ID");
        builder.setPrepayId(bo.getWxinfo().getPrepay_id());
        builder.setPackageValue("Sign=WXPay");
        builder.setNonceStr(bo.getWxinfo().getNonce_str());
        builder.setTimeStamp(bo.getWxinfo().getTime() + "");
        builder.setSign(bo.getWxinfo().getSign());
        builder.build().pay(this, "YOUR_WECHAT_APP_ID");
        finish();
    }

    void requestWechatPrepay(boolean ignore, String outTradeNo) {
        // Stops with a long toast before any request when WeChat is not installed.
        if (!WxPayHelper.isInstalled()) {
            ToastUtils.showLong("请安装微信");
            return;
        }
        // With ignore false, order payments ask the shop server for a preorder that includes the
        // coupon, and recharge only shows a toast. With ignore true, the gateway request below is
        // sent whatever the payType.
        if (!ignore) {
            switch (payType) {
                case 1:
                case 2:
                case 3: {
                    HttpParams params = new HttpParams();
                    params.put("outTradeNo", outTradeNo);
                    params.put("coupon_user_id", couponUserId);
                    HttpUtils.post(PayActivity.this,
                            "https://www.shop.example/twweb/WxPayController_4M/queryWxAlipayPreorder.action", params,
                            new WxPayOrderCallback(PayActivity.this, outTradeNo));
                }
                break;
                case 4: {
                    ToastUtils.showShort("充值暂未开通微信支付");
                }
                break;
            }
        } else {
            HttpParams params = new HttpParams();
            params.put("mch_id", "YOUR_MCH_ID");
            params.put("sub_appid", "YOUR_SUB_APPID");
            params.put("out_trade_no", outTradeNo);
            params.put("body", "测试商品");
            // Amount in cents from the displayed price: "48.5" gives 4850. Math.round absorbs
            // floating-point error, so "0.29" gives 29 rather than 28 from 28.999999999999996.
            params.put("total_fee", String.valueOf(Math.round(Double.parseDouble(priceText.getText().toString()) * 100)));
            params.put("coupon_user_id", couponUserId);
            HttpUtils.post(PayActivity.this, "https://pay.shop.example/pay/wechat/order", params,
                    new WftWxPayCallback(PayActivity.this));
        }
    }

    /**
     * An is_has_password value that is present and neither "0" nor empty opens PayPwdActivity2
     * with the order, card and coupon ids. Otherwise PayPwdActivity opens with no extras. The
     * orderId parameter shadows the field.
     */
    final void verifyPayPassword(String orderId) {
        String isHasPassword = SPUtils.getInstance().getString("is_has_password");
        if (isHasPassword != null && !isHasPassword.equals("0") && !isHasPassword.equals("")) {
            Intent intent = new Intent(PayActivity.this, PayPwdActivity2.class);
            intent.putExtra("orderId", (orderId));
            intent.putExtra("store_user_id", storeUserId);
            intent.putExtra("coupon_user_id", couponUserId);
            startActivity(intent);
        } else {
            startActivity(new Intent(PayActivity.this, PayPwdActivity.class));
        }
    }

    /**
     * 订单支付
     */
    final void runInBackground(final String orderInfo) {
        // Each call starts a new thread, so AlipayPayRunnable runs off the main thread.
        Runnable payRunnable = new AlipayPayRunnable(this, orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * data is the outTradeNo. Order payments add the coupon and use ZhifubaoPayCallback. Recharge
     * uses its own endpoint without a coupon and uses ZhifubaoOrderPayCallback. Other payType
     * values send nothing.
     */
    void queryAlipayPreorder(String data) {
        HttpParams params = new HttpParams();
        params.put("outTradeNo", data);
        switch (payType) {
            case 1:
            case 2:
            case 3: {
                params.put("coupon_user_id", couponUserId);
                HttpUtils.post(PayActivity.this,
                        "https://www.shop.example/twweb/Zfpay_Controller_4M/queryAlipayPreorder.action", params,
                        new ZhifubaoPayCallback(this));
            }
            break;
            case 4: {
                HttpUtils.post(PayActivity.this,
                        "https://www.shop.example/twweb/PayStatusController_4M/queryAlipayPreorder.action",
                        params, new ZhifubaoOrderPayCallback(PayActivity.this));
            }
            break;
        }
    }

    final void payWithBalance(String outTradeNo) {
        HttpParams params = new HttpParams();
        params.put("outTradeNo", outTradeNo);
        // The amount is re-read from priceText and formatted by MoneyUtils, so it matches what is
        // displayed. The user id comes from the "uid" preference.
        params.put("order_amount", MoneyUtils.formatMoney(Double.parseDouble(priceText.getText().toString())));
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "https://www.shop.example/twweb/Zfpay_Controller_4M/balancePay.action", params,
                new LogicResultCallback(this));
    }

    final void payWithUnionPay(String outTradeNo) {
        HttpParams params = new HttpParams();
        params.put("outTradeNo", outTradeNo);
        params.put("order_amount", MoneyUtils.formatMoney(Double.parseDouble(priceText.getText().toString())));
        // UnionPayTnCallback receives the signed reply and starts the UnionPay SDK with its
        // transaction number.
        HttpUtils.post(this, "https://www.shop.example/twweb/unionPay/signatureVerification.action", params,
                new UnionPayTnCallback(this));
    }
}
