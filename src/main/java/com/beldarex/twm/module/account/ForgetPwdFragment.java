/*
 * First step of password recovery: validates a phone number and posts it to request a verification
 * code. SendCodeCallback then opens the next step with that number, while the back arrow and the
 * login link both leave the screen.
 */
package com.beldarex.twm.module.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.beldarex.twm.R;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.utils.ValidationUtils;
import com.lzy.okgo.model.HttpParams;

public class ForgetPwdFragment extends BaseFragment {
    EditText phoneInput;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_pwd;
    }

    @Override
    protected void initViews() {
        phoneInput = (EditText) findViewById(R.id.et_forget_phone);
        addClickViewById(R.id.tv_forget_send_code);
        addClickViewById(R.id.tv_go_login);
        addClickViewById(R.id.iv_back);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_send_code:
                sendVerifyCode();
                break;
            case R.id.tv_go_login:
            // Both views share one action, so this case falls through to goBack.
            case R.id.iv_back:
                 goBack();
                break;
        }
    }

    private void sendVerifyCode() {
        // The text is trimmed first, so spaces at either end neither fail validation nor reach the
        // server.
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (!ValidationUtils.isPhoneNumber(phone)) {
            showToast("手机号格式错误");
            return;
        }
        HttpParams params = new HttpParams("mobile", phone);
        // The callback gets the loading dialog and the phone, and it forwards the phone to the
        // next step.
        HttpUtils.post(this, "http://www.app-server.example/twweb/UserController_4M/forgetPasswordMessage.action", params, new SendCodeCallback(this, createLoadingDialog(true), phone));
    }

}
