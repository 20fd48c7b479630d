/*
 * Runs a payment for one order. showPayDialog stores the order number, amount and sub-merchant
 * flag and opens a PayMethodPopup, whose PayMethodListener calls back into the package-private
 * methods here. Those methods either post a server request with a callback class, or start a
 * Runnable on a new thread whose results PayHandler handles as messages. A successful payment
 * result leads to checkPayStatus, which confirms the payment with the server. The outcome reaches
 * the caller through PayCallback, so setPayCallback must run before notifyPayFailure or
 * notifyPayFinished can be reached.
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
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.AuthResult;
import com.beldarex.twm.bean.pay.PayResult;
import com.beldarex.twm.bean.pay.WXPayBean;
import com.beldarex.twm.bean.pay.ZhifubaoPayBean;
import com.beldarex.twm.bean.store.PayBean;
import com.beldarex.twm.view.PayMethodPopup;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayHelper {
    private int dialogType;
    private String amount;
    private boolean useSubMerchant;



    public interface PayCallback {
        void onPayFailure();

        void onPayFinished();
    }

    /**
     * Set by showPayDialog and sent as outTradeNo by queryPayStatus, verifyUnionPay and
     * requestWechatOrder; it is null until then.
     */
    String orderNo;
    /**
     * Incremented on every checkPayStatus call and never reset here.
     */
    int pollCount = 0;
    /**
     * Created in the constructor with the no-argument Handler constructor, so it runs on the
     * Looper of the thread that builds this PayHelper.
     */
    PayHandler handler;
    BaseActivity activity;
    /**
     * Built on the first showPayDialog with the constructor's payType, then reused; later calls
     * only re-show it with a new type and price.
     */
    PayMethodPopup loadingDialog;
    /**
     * Fixed at construction. It chooses the server endpoints: types 1, 2 and 3 share one set, type
     * 4 uses another, and any other value sends no request in most methods.
     */
    private int payType;
    private PayCallback payCallback;

    /**
     * The activity must be a BaseActivity, or this cast throws ClassCastException.
     */
    public PayHelper(Activity activity, int payType) {
        this.activity = (BaseActivity) activity;
        this.payType = payType;
        this.handler = new PayHandler(activity);
    }

    /**
     * Posts the stored orderNo as outTradeNo to the preorder endpoint for this payType, with a
     * callback class chosen in the same branch. Any other payType returns without a request.
     */
    final void queryPayStatus() {
        String url;
        HttpParams params = null;
        DialogCallback<ExResults<ZhifubaoPayBean>> callback = null;
        switch (payType) {
            case 1:
            case 2:
            case 3:
                url = "https://www.merchant-app.example/twweb/Zfpay_Controller_4M/queryAlipayPreorder.action";
                params = new HttpParams();
                params.put("outTradeNo", orderNo);
                callback = new ZhifubaoPayCallback(this);
                break;
            case 4:
                url = "https://www.merchant-app.example/twweb/PayStatusController_4M/queryAlipayPreorder.action";
                params = new HttpParams();
                params.put("outTradeNo", orderNo);
                callback = new ZhifubaoAltPayCallback(this);
                break;
            default:
                return;
        }
        HttpUtils.post(activity, url, params, callback);
    }

    /**
     * Builds the pay request from the prepay id, nonce, time and sign in the server response and
     * hands it to WxPayHelper. Loading is dismissed as soon as the request is launched, not when
     * the payment returns.
     */
    final void payWithWechat(WXPayBean wxPayBean) {
        WxPayHelper.PayRequestBuilder req = new WxPayHelper.PayRequestBuilder();
        req.setAppId("YOUR_WX_APP_ID");
        req.setPartnerId("YOUR_WX_PARTNER_ID");
        req.setPrepayId(wxPayBean.getWxinfo().getPrepay_id());
        req.setPackageValue("Sign=WXPay");
        req.setNonceStr(wxPayBean.getWxinfo().getNonce_str());
        req.setTimeStamp(wxPayBean.getWxinfo().getTime() + "");
        req.setSign(wxPayBean.getWxinfo().getSign());
        req.build().pay(activity,"YOUR_WX_APP_ID");
        activity.dismissLoading();
    }

    /**
     * Confirms a payment with the server. It first removes queued handler callbacks and messages
     * whose token is the activity, then shows loading. Types 1 to 3 look up the order by
     * outTradeNo. Type 4 sends both trade numbers. Other types send no request after loading
     * appears.
     */
    final void checkPayStatus(String tradeNo, String outTradeNo) {
        HttpParams params;
        handler.removeCallbacksAndMessages(activity);
        activity.showLoading();
        pollCount++;
        switch (payType) {
            case 1:
            case 2:
            case 3:
                params = new HttpParams();
                params.put("orderId", outTradeNo);

                HttpUtils.post(activity, "https://www.merchant-app.example/twweb/ManagementShopInfoController_4M/queryOrderInfoById.action", params, new PayOrderCallback(this, tradeNo, outTradeNo));
                break;
            case 4:
                params = new HttpParams();
                params.put("outTradeNo", outTradeNo);
                params.put("tradeNo", tradeNo);
                HttpUtils.post(activity, "https://www.merchant-app.example/twweb/PayStatusController_4M/selectPayStatus.action", params, new StatusCallback(this));
                break;
        }
    }

    /**
     * Sends orderNo and the amount string exactly as showPayDialog stored them.
     */
    final void verifyUnionPay() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("outTradeNo", orderNo);
        httpParams.put("order_amount", amount);
        HttpUtils.post(activity, "https://www.merchant-app.example/twweb/unionPay/signatureVerification.action", httpParams, new UnionPayCallback(this));
    }

    /**
     * Each call starts a new thread running AlipayPayRunnable with the given json; nothing here
     * joins or tracks that thread.
     */
    final void payWithAlipay(String json) {
        Runnable payRunnable = new AlipayPayRunnable(this, json);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Returns with a toast when the app is not installed. Otherwise it saves payType under
     * "payType" through SPUtils before any request is built.
     */
    final void requestWechatOrder() {
        if (!WxPayHelper.isInstalled()) {
            ToastUtils.showLong("请安装微信");
            return;
        }
        SPUtils.getInstance().put("payType", payType);
        HttpParams params;
        BaseActivity baseActivity;
        com.lzy.okgo.callback.AbsCallback callback;
        String url;
        if (useSubMerchant) {
            params = new HttpParams();
            params.put("mch_id", "YOUR_MCH_ID", new boolean[0]);
            params.put("sub_appid", "YOUR_WX_SUB_APP_ID", new boolean[0]);
            params.put("out_trade_no", orderNo, new boolean[0]);
            params.put("body", "测试商品", new boolean[0]);
            // The amount is converted to whole cents: "12.34" gives Math.round(1233.9999...) =
            // 1234, so the rounding absorbs binary double error. parseDouble throws if amount is
            // null or not numeric.
            params.put("total_fee", String.valueOf(Math.round(Double.parseDouble(amount) * 100)), new boolean[0]);
            baseActivity = activity;
            callback = new WftPayCallback(this);
            url = "https://pay.merchant-app.example/pay/wechat/order";
        } else {
            // Without the sub-merchant flag, types 1 to 3 show loading and request a preorder
            // keyed by outTradeNo, type 4 shows a toast and stops, and any other type stops with
            // no feedback.
            switch (payType) {
                case 1:
                case 2:
                case 3:
                    activity.showLoading();
                    params = new HttpParams();
                    params.put("outTradeNo", orderNo);
                    baseActivity = activity;
                    callback = new WxPayCallback(this);
                    url = "https://www.merchant-app.example/twweb/WxPayController_4M/queryWxAlipayPreorder.action";
                    break;
                case 4:
                    ToastUtils.showShort("充值暂未开通微信支付");
                    return;
                default:
                    return;
            }
        }
        HttpUtils.post(baseActivity, url, params, callback);
    }

    /**
     * Requires setPayCallback to have been called first; with a null payCallback this throws
     * NullPointerException.
     */
    final void notifyPayFailure() {
        payCallback.onPayFailure();
    }

    final void notifyPayFinished() {
        payCallback.onPayFinished();
    }

    /**
     * The payType argument goes into dialogType and into the popup's show call. Endpoint choice
     * still uses the payType field set at construction.
     */
    public void showPayDialog(int payType, String orderNo, String amount, boolean useSubMerchant) {
        this.dialogType = payType;
        this.orderNo = orderNo;
        this.amount = amount;
        this.useSubMerchant=useSubMerchant;
        if (loadingDialog == null) {
            loadingDialog = new PayMethodPopup(activity, this.payType,useSubMerchant);
        }
        loadingDialog.show(activity, payType);
        loadingDialog.setPrice(amount + "");
        // A new PayMethodListener is attached on every call, replacing the previous one on the
        // reused popup.
        loadingDialog.setPayListener(new PayMethodListener(this));
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * Inner class so it can reach checkPayStatus and notifyPayFailure. It holds the activity only
     * weakly and drops every message once that activity has been collected.
     */
    class PayHandler extends Handler {
        private WeakReference<Activity> activityRef;

        public PayHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() != null) {
                switch (msg.what) {
                    // msg.obj must be a Map<String, String> payment result. On success, the result
                    // JSON is parsed into PayBean to get the trade numbers that checkPayStatus
                    // sends to the server.
                    case 1:
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            PayBean payBean = new Gson().fromJson(resultInfo, PayBean.class);
                            PayBean.AlipayTradeAppPayResponseBean res = payBean.getAlipay_trade_app_pay_response();
                            String tradeNo = res.getTrade_no();
                            String outTradeNo = res.getOut_trade_no();

                            checkPayStatus(tradeNo, outTradeNo);
                        } else {
                            // Status 6001 only shows the cancel toast, so neither PayCallback
                            // method runs; any other non-success status reports failure.
                            if (TextUtils.equals(resultStatus, "6001")) {
                                ToastUtils.showShort("取消支付");
                            } else {
                                notifyPayFailure();
                            }
                        }
                        break;
                    case 2:
                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus1 = authResult.getResultStatus();

                        // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus1, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            String authCode = authResult.getAuthCode();
                            EventBus.getDefault().post(authCode);
                            LogUtils.e("授权成功");
                        } else {
                            // 其他状态值则为授权失败
                            LogUtils.e("授权失败");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Starts AlipayAuthRunnable with the given string on a new thread; results it sends with what
     * 2 are handled by PayHandler.
     */
    public void payAsync(String alipay) {
        Runnable authRunnable = new AlipayAuthRunnable(this, alipay);

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
