/*
 * Handles the response to a WFT-routed WeChat order. convertResponse parses the raw body itself:
 * status and msg come from the outer JSON, and the nested data string is decoded and mapped to
 * WXWFTBean.DataBean. A status other than 1, or a logicStatus other than "01", becomes an
 * IllegalStateException, which OkGo reports through onError as a toast. onSuccess builds and
 * launches a WxPayHelper pay request, and onFinish dismisses the loading view.
 */
package com.beldarex.twm.utils;

import android.text.TextUtils;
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

/**
 * 微信威富通支付
 */
class WftPayCallback extends com.lzy.okgo.callback.AbsCallback<WXWFTBean> {

    final PayHelper manager;

    WftPayCallback(PayHelper manager) {
        this.manager = manager;
    }

    @Override
    public WXWFTBean convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IllegalStateException("服务器维护中");
        }

        String json = body.string();
        JSONObject jsonObject = new JSONObject(json);
        // The cast requires data to be a JSON string. A missing key throws JSONException, and a
        // non-string value throws ClassCastException.
        String data = (String) jsonObject.get("data");

        // data字段经过两次URL编码
        data = EncodeUtils.urlDecode(data);
        data = EncodeUtils.urlDecode(data);
        LogUtils.e("测试2：" + data);
        LogUtils.json(5, "测试", data);


        StringReader stringReader = new StringReader(data);
        JsonReader jsonReader = new JsonReader(stringReader);
        WXWFTBean wxwftBean = new WXWFTBean();
        // Status and msg are read from the outer object, while the decoded data goes through a
        // Gson JsonReader. optInt gives 0 when status is absent, which then fails the status
        // check.
        wxwftBean.setStatus(jsonObject.optInt("status"));
        wxwftBean.setMessage(jsonObject.optString("msg"));
        wxwftBean.setData(JsonUtils.fromJson(jsonReader, WXWFTBean.DataBean.class));

        response.close();

        int status = wxwftBean.getStatus();
        if (status != 1) {
            LogUtils.e("JSON_convertSuccess", "错误代码：" + status + "，错误信息：" + wxwftBean.getMessage());
            String msg = "服务器维护中";
            if (!TextUtils.isEmpty(wxwftBean.getMessage())) {
                msg = wxwftBean.getMessage();
            }
            throw new IllegalStateException(msg);
        } else {

            // Even with status 1, the inner logicStatus must be "01". Otherwise the inner msg, or
            // the fallback text, becomes the exception message, and logicStatus, or "", becomes
            // the cause's message.
            if (!("01".equals(wxwftBean.getData().getLogicStatus()))) {
                String msg = "服务器维护中";
                if (!TextUtils.isEmpty(wxwftBean.getData().getMsg())) {
                    msg = wxwftBean.getData().getMsg();
                }

                throw new IllegalStateException(msg, new Throwable(TextUtils.isEmpty(wxwftBean.getData().getLogicStatus()) ? "" : wxwftBean.getData().getLogicStatus()));
            }
        }

        return wxwftBean;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.manager.activity.dismissLoading();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<WXWFTBean> response) {
        Toast.makeText(this.manager.activity, response.message(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<WXWFTBean> response) {
        WXWFTBean result = response.body();
        // convertResponse already rejects every other logicStatus, so any response that reaches
        // here passes this check.
        if ((result.getData().getLogicStatus()).equals("01")) {
            WxPayHelper.PayRequestBuilder builder = new WxPayHelper.PayRequestBuilder();
            builder.setAppId("YOUR_WECHAT_APP_ID");
            builder.setPartnerId("YOUR_WECHAT_PARTNER_ID");
            // The merchant id, nonce and sign come from the server's wft_wxInfo; the app id,
            // partner id and package value are fixed.
            builder.setMchId(result.getData().getWft_wxInfo().getMch_id());
            builder.setPackageValue("Sign=WXPay");

            builder.setNonceStr(result.getData().getWft_wxInfo().getNonce_str());
            builder.setTimeStamp(result.getData().getWft_wxInfo().getNonce_str() + "");

            builder.setSign(result.getData().getWft_wxInfo().getSign());
            WxPayHelper.PayRequest request = builder.build();
            request.pay(this.manager.activity, "YOUR_WECHAT_PAY_APP_ID");


            this.manager.activity.dismissLoading();

        }
    }
}
