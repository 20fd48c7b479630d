/*
 * Network callback that checks a trade password before fingerprint withdrawal is turned on. It
 * parses the raw response itself, reads the "data" string and decodes it into a VerifyPayPwdBean.
 * It then maps the logic status onto the fragment's switch and saved preferences. Errors and
 * rejections leave the switch off, and the loading indicator is dismissed when the request
 * finishes either way.
 */
package com.beldarex.twm.module.setting;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.beldarex.twm.bean.common.VerifyPayPwdBean;
import com.lzy.okgo.callback.AbsCallback;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;

import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

import org.json.JSONException;
import org.json.JSONObject;

class CheckPayPwdCallback extends AbsCallback<VerifyPayPwdBean> {
    final FingerPayFragment fragment;
    /**
     * Holds the MD5 digest computed in checkPayPwd, not the typed text, and it is saved only when
     * the check passes.
     */
    final String password;

    CheckPayPwdCallback(FingerPayFragment fragment, String password) {
        this.fragment = fragment;
        this.password = password;
    }

    @Override
    public VerifyPayPwdBean convertResponse(Response response) throws EOFException, InterruptedIOException, ProtocolException, StreamResetException, JSONException, java.io.IOException {
        JSONObject jsonObject = new JSONObject(response.body().string());
        // The cast requires "data" to be a JSON string; a value of any other type throws
        // ClassCastException.
        String data = (String) jsonObject.get("data");
        // the "data" field arrives URL-encoded twice
        String s1 = EncodeUtils.urlDecode(data);
        String s2 = EncodeUtils.urlDecode(s1);
        Gson gson = new Gson();
        VerifyPayPwdBean verifyPayPwdBean = gson.fromJson(s2, VerifyPayPwdBean.class);
        return verifyPayPwdBean;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.dismissLoading();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<VerifyPayPwdBean> response) {
        super.onError(response);
        fragment.fingerSwitch.setChecked(false);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<VerifyPayPwdBean> response) {
        VerifyPayPwdBean payPwdBean = (VerifyPayPwdBean) response.body();
        String logicStatus = payPwdBean.getData().getLogicStatus();
        // Status "01" accepts the password: the switch is turned on, and finger_type "1" and the
        // digest are stored. Status "02" rejects it. Any other status leaves the switch as it is.
        if (logicStatus.equals("01")) {
            fragment.fingerSwitch.setChecked(true);
            ToastUtils.showShort("开启指纹提现");
            SPUtils.getInstance().put("finger_type", "1");
            SPUtils.getInstance().put("pwd_md5", password);
        } else if (logicStatus.equals("02")) {
            ToastUtils.showShort("交易密码验证失败");
            fragment.fingerSwitch.setChecked(false);
        }
    }
}
