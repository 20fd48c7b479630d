/*
 * Second step of the reset. It takes the phone from the intent extras, collects the verification
 * code and the new password twice, and posts the MD5 of the password with the user id, phone and
 * code; ForgetDealPwdNextCallback handles the reply.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.utils.Md5Util;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

public class ForgetDealPwdNextActivity extends ToolbarActivity {
    private String phone;
    private String code;

    EditText codeInput;
    EditText pwdInput;
    EditText repwdInput;
    private TextView submitButton;


    /**
     * Checks run in order and stop at the first failure: empty code, either password empty,
     * mismatch, then length below 6. So "12345" typed twice fails only on length. All inputs are
     * trimmed, so surrounding spaces neither count nor get sent.
     */
    private void submitNewPwd() {
        String checkCode = codeInput.getText().toString().trim();
        String pwd = pwdInput.getText().toString().trim();
        String repwd = repwdInput.getText().toString().trim();
        if (TextUtils.isEmpty(checkCode)) {
            showToast("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(repwd)) {
            showToast("密码不能为空");
            return;
        }
        if (!pwd.equals(repwd)) {
            showToast("两次输入的密码不一致");
            return;
        }
        if (pwd.length() < 6) {
            showToast("密码长度不能少于6位");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("pay_password", Md5Util.md5(pwd));
        // A missing phone extra is sent as the text "null".
        params.put("mobile", "" + phone);
        params.put("checkCode", "" + checkCode);

        HttpUtils.post(this, "https://www.walletshop.example/web/MyCash_Controller_4M/updaeDeal.action", params, new ForgetDealPwdNextCallback(this, createLoadingDialog(true)));
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_deal_pwd_next;
    }

    /**
     * Requires extras on the launching intent; getString yields null for an absent key, e.g. no
     * "code" when the send-code reply had no 】 to parse.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        phone = getIntent().getExtras().getString("phone");
        code = getIntent().getExtras().getString("code");
    }

    @Override
    protected void initViews() {
        titleView.setText("重置交易密码");
        codeInput = findViewById(R.id.et_forget_code);
        pwdInput = findViewById(R.id.et_forget_pwd);
        repwdInput = findViewById(R.id.et_forget_repwd);
        submitButton = findViewById(R.id.tv_forget_button);

        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_button:
                submitNewPwd();
                break;
        }
    }

}
