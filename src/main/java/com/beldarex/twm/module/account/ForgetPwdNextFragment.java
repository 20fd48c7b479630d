/*
 * Second step of password recovery: checks the verification code and a new password typed twice,
 * then posts the phone, the password passed through Md5Util.md5, and the code to the server. The
 * phone and an optional prefilled code arrive as arguments from SendCodeCallback. On success
 * UpdatePasswordCallback pops this fragment and shows the server's message.
 */
package com.beldarex.twm.module.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.Md5Util;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

public class ForgetPwdNextFragment extends BaseFragment {

    EditText codeInput;
    EditText pwdInput;
    EditText repwdInput;
    private String phone;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_pwd_next;
    }

    @Override
    protected void initViews() {
        codeInput = (EditText) findViewById(R.id.et_forget_code);
        pwdInput = (EditText) findViewById(R.id.et_forget_pwd);
        repwdInput = (EditText) findViewById(R.id.et_forget_repwd);
        addClickViewById(R.id.tv_forget_button);
        addClickViewById(R.id.tv_go_login);
        addClickViewById(R.id.iv_back);
    }

    @Override
    protected void initData(Bundle bundle) {
        // getArguments() is dereferenced without a check, so this fragment must be created with a
        // Bundle; an empty code leaves the input blank.
        phone = getArguments().getString("phone");
        code = getArguments().getString("code");
        if (!TextUtils.isEmpty(code)) {
            codeInput.setText(code);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_button:
                resetPassword();
                break;
            case R.id.tv_go_login:
                popBackStack();
                break;
            case R.id.iv_back:
                goBack();
                break;
        }
    }

    /**
     * Checks stop at the first failure in this order: empty code, either password empty, mismatch,
     * then length under 6. For example, "abc12" typed twice passes the first three checks and
     * fails only on length.
     */
    private void resetPassword() {
        // This local shadows the code field, so the request carries whatever is in the input box,
        // even if the user edited the prefilled value.
        String code = codeInput.getText().toString().trim();
        String pwd = pwdInput.getText().toString().trim();
        String rePwd = repwdInput.getText().toString().trim();

        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }

        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(rePwd)) {
            showToast("密码不能为空");
            return;
        }
        if (!pwd.equals(rePwd)) {
            showToast("两次输入的密码不一致");
            return;
        }
        if (pwd.length() < 6) {
            showToast("密码长度不能少于6位");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("password", Md5Util.md5(pwd));
        params.put("checkCode", code);
        UpdatePasswordCallback callback = new UpdatePasswordCallback(this, createLoadingDialog(true));
        HttpUtils.post(this, "https://www.app-server.example/twweb/UserController_4M/updatePassword.action", params, callback);
    }
}
