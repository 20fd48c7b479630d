/*
 * Runs one checkout for the host activity. pay() stores the order number and price, then shows a
 * PayPopupWindow wired to a PayDialogHandler. The package-private methods each start or check one
 * channel: Alipay on a background thread, WeChat through a gateway order or a server preorder, and
 * UnionPay signature verification. Server replies go to callback objects that hold this helper,
 * and Alipay SDK results go to PayHandler; a successful pay result leads to checkPayStatus.
 * payType picks the endpoint family (1 to 3 share one set, 4 another, other values send nothing),
 * and setPayListener must be called before any result is reported.
 */
package com.beldarex.twm.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.beldarex.twm.bean.pay.AuthResult;
import com.beldarex.twm.bean.pay.PayResult;
import com.beldarex.twm.bean.pay.WXPayBean;
import com.beldarex.twm.bean.store.PayBean;
import com.beldarex.twm.view.PayPopupWindow;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayHelper2 {
    /**
     * Price string used three ways: it is shown in the dialog, sent as order_amount, and parsed as
     * a decimal and multiplied by 100 for total_fee.
     */
    private String title;
    private int payType;
    private int productType;
    /**
     * Chooses the WeChat branch in payWithWeChat: true posts an order to the pay gateway, false
     * asks the server for a preorder.
     */
    private boolean useWeChatSdk;
    /**
     * Built on the first pay() call and reused after that, so later calls keep the payType and
     * useWeChatSdk it was first built with.
     */
    PayPopupWindow dialog;
    private PayCallback payListener;
    String orderNo;
    BaseActivity host;


    PayHandler handler;
    static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    /**
     * Runs on the Looper of the thread that built it and holds the activity only weakly, so a
     * queued message does not keep a finished activity alive.
     */
    class PayHandler extends Handler {
        private WeakReference<Activity> activityRef;

        public PayHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            // Once the activity has been collected, results are dropped without any callback.
            if (activity == null) return;

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be a Map<String, String>; any other object throws
                    // ClassCastException here.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String payResStr = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {// 支付成功
                        // The result string is parsed as JSON into PayBean; if the nested trade
                        // response is missing, the getter calls below throw NullPointerException.
                        Gson gson = new Gson();
                        PayBean objectBean = gson.fromJson(payResStr, PayBean.class);
                        PayBean.AlipayTradeAppPayResponseBean tradeAppPay = objectBean.getAlipay_trade_app_pay_response();
                        String trade_no = tradeAppPay.getTrade_no();
                        String out_trade_no = tradeAppPay.getOut_trade_no();
                        // trade_no is passed as orderId and out_trade_no as tradeNo, in
                        // checkPayStatus's parameter order.
                        checkPayStatus(trade_no, out_trade_no);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showShort("");
                    } else {
                        onPaySuccess(); // 未支付：弹出重新支付
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Success needs both status 9000 and result code 200. The auth code is
                        // posted on the default EventBus as a plain String, so any subscriber to
                        // String events receives it.
                        String authCode = authResult.getAuthCode();
                        EventBus.getDefault().post(authCode);
                        LogUtils.e("" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        LogUtils.e("" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
            }
        }
    }

    /**
     * activity must be a BaseActivity, or the cast throws ClassCastException. The Handler is
     * created here, so the constructor must run on a thread that has a Looper.
     */
    public PayHelper2(Activity activity, int payType) {
        host = (BaseActivity) activity;
        this.payType = payType;
        handler = new PayHandler(activity);
    }

    /**
     * Incremented on every checkPayStatus call and never reset in this class.
     */
    int checkCount = 0;


    final void checkPayStatus(String orderId, String tradeNo) {
        // Removes any handler messages or runnables posted with host as their token before a new
        // query starts.
        handler.removeCallbacksAndMessages(host);
        host.showLoading();
        checkCount++;



        // Types 1 to 3 look the order up by tradeNo under the key orderId. Type 4 sends both
        // numbers to the pay-status endpoint and replies go to PaymentCallback.
        if (payType == 1
                || payType == 2
                || payType == 3) {
            HttpParams params = new HttpParams();
            params.put("orderId", tradeNo, new boolean[0]);
            HttpUtils.post(
                    host,
                    "http://www.shop-platform.example/twweb/ManagementShopInfoController_4M/queryOrderInfoById.action",
                    params,
                    new OrderStatusCallback(this,orderId,tradeNo));
        } else if (payType == 4) {
            HttpParams params = new HttpParams();
            params.put("outTradeNo", tradeNo, new boolean[0]);
            params.put("tradeNo", orderId, new boolean[0]);
            HttpUtils.post(
                    host,
                    "http://www.shop-platform.example/twweb/PayStatusController_4M/selectPayStatus.action",
                    params,
                    new PaymentCallback(this));
        }
    }


    final void verifySignature() {
        // Sends orderNo with the price string as order_amount; UnionPayCallback2 handles the
        // reply.
        HttpParams params = new HttpParams();
        params.put("outTradeNo", orderNo, new boolean[0]);
        params.put("order_amount", title, new boolean[0]);
        HttpUtils.post(
                host,
                "http://www.shop-platform.example/twweb/unionPay/signatureVerification.action",
                params,
                new UnionPayCallback2(this));
    }


    // Builds the WeChat pay request from the server's prepay info and hands it to the WeChat SDK
    final void launchWeChatPay(WXPayBean bean) {
        WxPayHelper.PayRequestBuilder builder = new WxPayHelper.PayRequestBuilder();
        builder.setAppId("");
        builder.setPartnerId("");
        // Only the prepay id, nonce, time and sign come from the server reply, and getTime()
        // becomes a string by concatenation.
        builder.setPrepayId(bean.getWxinfo().getPrepay_id());
        builder.setPackageValue("Sign=WXPay");
        builder.setNonceStr(bean.getWxinfo().getNonce_str());
        builder.setTimeStamp("" + bean.getWxinfo().getTime());
        builder.setSign(bean.getWxinfo().getSign());
        builder.build().pay(host, "");
        // Loading is dismissed as soon as the request is handed to the SDK, not when the payment
        // finishes.
        host.dismissLoading();
    }


    final void startAlipay(String orderNo) {
        // The runnable runs on a new thread, not on the caller's thread.
        Runnable payRunnable = new AlipayRunnable(this, orderNo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    final void queryAlipay() {
        // Asks the server for an Alipay preorder for orderNo; types 1 to 3 and type 4 use
        // different controllers and callbacks.
        if (payType == 1
                || payType == 2
                || payType == 3) {
            HttpParams params = new HttpParams();
            params.put("outTradeNo", orderNo, new boolean[0]);
            HttpUtils.post(
                    host,
                    "http://www.shop-platform.example/twweb/Zfpay_Controller_4M/queryAlipayPreorder.action",
                    params,
                    new AlipayCallback(this));
        } else if (payType == 4) {
            HttpParams params = new HttpParams();
            params.put("outTradeNo", orderNo, new boolean[0]);
            HttpUtils.post(
                    host,
                    "http://www.shop-platform.example/twweb/PayStatusController_4M/queryAlipayPreorder.action",
                    params,
                    new AlipayOrderCallback(this));
        }
    }



    final void payWithWeChat() {
        // Returns with a toast if WeChat is not installed, before payType is saved or any request
        // is sent.
        if (!WxPayHelper.isInstalled()) {
            ToastUtils.showLong("");
            return;
        }

        // Saved to shared preferences before either branch runs, so it is stored even if the
        // request later fails.
        SPUtils.getInstance().put("payType", payType);

        if (useWeChatSdk) {
            HttpParams params = new HttpParams();
            params.put("", "", new boolean[0]);
            params.put("sub_appid", "", new boolean[0]);
            params.put("out_trade_no", orderNo, new boolean[0]);
            params.put("body", "", new boolean[0]);
            // The price is converted to a whole count of hundredths: "12.34" gives 1234, and "0.1"
            // gives 10.000000000000002, which rounds to 10. A non-numeric title throws
            // NumberFormatException.
            params.put("total_fee", String.valueOf(Math.round(Double.parseDouble(title) * 100)), new boolean[0]);
            HttpUtils.post(
                    host,
                    "https://pay.shop-platform.example/pay/wechat/order",
                    params,
                    new WxWftPayCallback(this));
        } else {
            if (payType == 1
                    || payType == 2
                    || payType == 3) {
                // Loading is shown only on this branch; the gateway branch above shows none.
                host.showLoading();
                HttpParams params = new HttpParams();
                params.put("outTradeNo", orderNo, new boolean[0]);
                HttpUtils.post(host,
                        "http://www.shop-platform.example/twweb/WxPayController_4M/queryWxAlipayPreorder.action",
                        params,
                        new WxPayCallback2(this));

            } else if (payType == 4) {
                // Type 4 has no non-gateway WeChat path and only shows a toast.
                ToastUtils.showShort("");
            }
        }
    }


    final void onPaySuccess() {
        // Throws NullPointerException if setPayListener has not been called.
        payListener.onSuccess();
    }


    final void onPayFailure() {
        payListener.onFailure();
    }


    public void pay(int productType, String orderNo, String title, boolean useWeChatSdk) {
        // Every field is overwritten on each call, so later channel methods use the most recent
        // order number and price.
        this.productType = productType;
        // 订单号
        this.orderNo = orderNo;
        this.title = title;
        // 微信方式
        this.useWeChatSdk = useWeChatSdk;

        if (dialog == null) {
            dialog = new PayPopupWindow(host, payType, useWeChatSdk);
        }
        dialog.showAt(host, productType);
        dialog.setPrice("" + title);
        // A new PayDialogHandler is attached on every call and replaces the previous one.
        dialog.setActionListener(new PayDialogHandler(this));
    }

    public void setPayListener(PayCallback payListener) {
        this.payListener = payListener;
    }


    public interface PayCallback {
        void onSuccess();
        void onFailure();
    }
}
