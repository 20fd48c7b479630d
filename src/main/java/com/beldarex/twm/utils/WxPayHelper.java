package com.beldarex.twm.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welbevia.base.app.BaseApplication;

/**
 * WeChat pay through the OpenSDK: the server's prepay order becomes a PayReq that the WeChat
 * client pays; the answer comes back to wxapi.WXPayEntryActivity.
 */
public class WxPayHelper {

    public static boolean isInstalled() {
        return WXAPIFactory.createWXAPI(BaseApplication.appContext, null).isWXAppInstalled();
    }

    public static class PayRequestBuilder {
        private final PayReq req = new PayReq();

        public void setAppId(String appId) {
            req.appId = appId;
        }

        public void setPartnerId(String partnerId) {
            req.partnerId = partnerId;
        }

        /**
         * The merchant number is WeChat's partner id.
         */
        public void setMchId(String mchId) {
            req.partnerId = mchId;
        }

        public void setPrepayId(String prepayId) {
            req.prepayId = prepayId;
        }

        public void setPackageValue(String packageValue) {
            req.packageValue = packageValue;
        }

        public void setNonceStr(String nonceStr) {
            req.nonceStr = nonceStr;
        }

        public void setTimeStamp(String timeStamp) {
            req.timeStamp = timeStamp;
        }

        public void setSign(String sign) {
            req.sign = sign;
        }

        public PayRequest build() {
            return new PayRequest(req);
        }
    }

    public static class PayRequest {
        private final PayReq req;

        PayRequest(PayReq req) {
            this.req = req;
        }

        /**
         * Registers appId with the client, then sends the request.
         */
        public void pay(Context context, String appId) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(appId);
            api.sendReq(req);
        }
    }
}
