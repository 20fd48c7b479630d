/*
 * Handles the WeChat payment order response. convertResponse turns the raw body into a WXWFTBean
 * and throws unless the status is 1 and the logic status is "01". onSuccess then builds a
 * WxPayHelper request from the returned wft_wxInfo and starts the payment. Errors are shown as a
 * toast, and onFinish closes the pay screen once the request completes.
 */
package com.beldarex.twm.module.cate;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.stream.JsonReader;
import com.beldarex.twm.bean.pay.WXWFTBean;
import com.beldarex.twm.utils.WxPayHelper;
import com.welbevia.base.utils.JsonUtils;

import java.io.StringReader;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 微信支付
 */
class WftWxPayCallback extends com.lzy.okgo.callback.AbsCallback<WXWFTBean> {

    private final PayActivity activity;

    WftWxPayCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public WXWFTBean convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body != null) {
            JSONObject jsonObject = new JSONObject(body.string());
            // "data" is a string, not an object. It is URL-decoded twice before being parsed as
            // JSON.
            String data = (String) jsonObject.get("data");
            data = EncodeUtils.urlDecode(data);//Json字符串
            data = EncodeUtils.urlDecode(data);//Json字符串
            LogUtils.e("测试2：" + data);
            LogUtils.json(5, "测试", data);
            StringReader stringReader = new StringReader(data);
            JsonReader jsonReader = new JsonReader(stringReader);
            WXWFTBean wxwftBean = new WXWFTBean();
            // Status and message come from the outer object, while the data bean is parsed from
            // the decoded string with a Gson JsonReader.
            wxwftBean.setStatus(jsonObject.optInt("status"));
            wxwftBean.setMessage(jsonObject.optString("msg"));
            wxwftBean.setData(JsonUtils.fromJson(jsonReader, WXWFTBean.DataBean.class));
            // The response is closed once the body has been read and parsed, before the status
            // checks can throw.
            response.close();
            int code = wxwftBean.getStatus();
            // A status other than 1 throws with the server's "msg", or "服务器维护中" when that is
            // empty.
            if (code != 1) {
                LogUtils.e("JSON_convertSuccess", "错误代码：" + code + "，错误信息：" + wxwftBean.getMessage());
                throw new IllegalStateException(!TextUtils.isEmpty(wxwftBean.getMessage()) ? wxwftBean.getMessage() : "服务器维护中");
            } else {
                // Even with status 1, a logic status other than "01" throws. The data's msg is the
                // message, and the cause carries the logic status, or an empty string.
                if (!"01".equals(wxwftBean.getData().getLogicStatus())) {
                    throw new IllegalStateException(!TextUtils.isEmpty(wxwftBean.getData().getMsg()) ? wxwftBean.getData().getMsg() : "服务器维护中",
                            new Throwable(TextUtils.isEmpty(wxwftBean.getData().getLogicStatus()) ? "" : wxwftBean.getData().getLogicStatus()));
                }
                return wxwftBean;
            }
        } else {
            // An empty body is reported as an error with the same "服务器维护中" text.
            throw new IllegalStateException("服务器维护中");
        }
    }
    @Override
    public void onFinish() {
        super.onFinish();
        activity.finish();
    }
    @Override
    public void onError(com.lzy.okgo.model.Response<WXWFTBean> response) {
        Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<WXWFTBean> response) {
        WXWFTBean wxwftBean = response.body();
        // convertResponse returns only beans whose logic status is "01", so this check passes for
        // every bean that reaches onSuccess.
        if (wxwftBean.getData().getLogicStatus().equals("01")) {
            WxPayHelper.PayRequestBuilder request = new WxPayHelper.PayRequestBuilder();
            request.setAppId("YOUR_WX_APP_ID");
            request.setMchId("YOUR_WX_MCH_ID");
            request.setPartnerId(wxwftBean.getData().getWft_wxInfo().getMch_id());
            // The partner id, nonce and sign come from wft_wxInfo, while the package value is the
            // fixed "Sign=WXPay".
            request.setPackageValue("Sign=WXPay");
            request.setNonceStr(wxwftBean.getData().getWft_wxInfo().getNonce_str());
            request.setTimeStamp(wxwftBean.getData().getWft_wxInfo().getNonce_str() + "");
            request.setSign(wxwftBean.getData().getWft_wxInfo().getSign());
            request.build().pay(activity, "YOUR_WX_REGISTER_APP_ID");
            activity.finish();
        }
    }

}
