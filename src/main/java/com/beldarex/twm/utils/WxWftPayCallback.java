/*
 * Handles the reply for the WeChat payment route that uses WXWFTBean. convertResponse builds the
 * bean itself: status and msg come from the outer JSON, and data is the decoded string parsed as
 * WXWFTBean.DataBean. It returns only when status is 1 and the logic status is "01"; otherwise it
 * throws with the server message. onSuccess then fills a WxPayHelper.PayRequestBuilder from the
 * wft_wxInfo fields and calls pay with the host activity. The loading dialog is hidden in
 * onFinish, and errors appear as a toast.
 */
package com.beldarex.twm.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.stream.JsonReader;
import com.beldarex.twm.bean.pay.WXWFTBean;
import com.welbevia.base.utils.JsonUtils;

import java.io.StringReader;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

class WxWftPayCallback extends com.lzy.okgo.callback.AbsCallback<WXWFTBean> {
    final PayHelper2 owner;

    WxWftPayCallback(PayHelper2 owner) {
        this.owner = owner;
    }

    @Override
    public WXWFTBean convertResponse(Response response) {
        try {
            ResponseBody body = response.body();
            if (body == null) {
                throw new IllegalStateException("服务器维护中");
            }
            String responseData = body.string();
            JSONObject jsonObject = new JSONObject(responseData);
            // get throws if "data" is absent, and the cast fails if it is not a string; both
            // errors go through propagate unchanged.
            String json = (String) jsonObject.get("data");
            // 两次 URL 解码
            json = EncodeUtils.urlDecode(EncodeUtils.urlDecode(json));
            LogUtils.e("测试2：" + json);
            LogUtils.json(Log.WARN, "测试", json);
            StringReader reader = new StringReader(json);
            JsonReader jsonReader = new JsonReader(reader);
            WXWFTBean wxwftBean = new WXWFTBean();
            // optInt and optString return 0 and "" for missing outer fields, so a reply without
            // status fails the status == 1 check below and throws the fallback message.
            wxwftBean.setStatus(jsonObject.optInt("status"));
            wxwftBean.setMessage(jsonObject.optString("msg"));
            wxwftBean.setData(JsonUtils.fromJson(jsonReader, WXWFTBean.DataBean.class));
            response.close();
            if (wxwftBean.getStatus() == 1) {
                if ("01".equals(wxwftBean.getData().getLogicStatus())) {
                    return wxwftBean;
                } else {
                    String msg = TextUtils.isEmpty(wxwftBean.getData().getMsg()) ? "服务器维护中" : wxwftBean.getData().getMsg();
                    // The logic status rides along as the message of the cause; an empty status
                    // gives an empty cause message.
                    throw new IllegalStateException(msg, new Throwable(TextUtils.isEmpty(wxwftBean.getData().getLogicStatus()) ? "" : wxwftBean.getData().getLogicStatus()));
                }
            } else {
                LogUtils.e("JSON_convertSuccess", "错误代码：" + wxwftBean.getStatus() + "，错误信息：" + wxwftBean.getMessage());
                throw new IllegalStateException(TextUtils.isEmpty(wxwftBean.getMessage()) ? "服务器维护中" : wxwftBean.getMessage());
            }

        } catch (Throwable throwable) {
            throw propagate(throwable);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.host.dismissLoading();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<WXWFTBean> response) {
        // Only shows OkGo's response message as a short toast; super.onError is not called.
        Toast.makeText(owner.host,response.message(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<WXWFTBean> response) {

        WXWFTBean body = response.body();
        // convertResponse returns a bean only when this status is "01", so any bean that reaches
        // onSuccess passes this check.
        if (body.getData().getLogicStatus().equals("01")) {

            // Each builder field is taken from data.wft_wxInfo or is a fixed string; pay()
            // receives the host activity and an app id.
            WxPayHelper.PayRequestBuilder builder = new WxPayHelper.PayRequestBuilder();
            builder.setAppId("YOUR_WECHAT_APP_ID");
            builder.setPartnerId("YOUR_WECHAT_PARTNER_ID");
            builder.setPrepayId(body.getData().getWft_wxInfo().getMch_id());
            builder.setPackageValue("Sign=WXPay");
            builder.setNonceStr(body.getData().getWft_wxInfo().getNonce_str());
            builder.setTimeStamp("" + body.getData().getWft_wxInfo().getNonce_str());
            builder.setSign(body.getData().getWft_wxInfo().getSign());
            builder.build().pay(owner.host, "YOUR_WECHAT_OPEN_APP_ID");
            // Hidden here as well; onFinish dismisses the dialog again afterwards.
            owner.host.dismissLoading();

        }
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException propagate(Throwable throwable) throws E {
        // Erasure makes the cast a no-op, so checked exceptions from parsing are rethrown as they
        // are.
        throw (E) throwable;
    }
}
