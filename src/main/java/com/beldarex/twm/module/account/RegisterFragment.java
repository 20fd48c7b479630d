/*
 * Registration screen: it requests a verification code through SendCodeCallback2, checks the form,
 * and posts the new account with the MD5 of the password to RegisterCallback2. The recommender
 * field is filled in one of two ways: from a stored recommendTel value, which is used once and
 * then removed, or from the drop-down opened by RecommendPopupClickListener. On success,
 * onRegisterSuccess stores is_register, tel and pwd, which LoginFragment reads to log in by
 * itself.
 */
package com.beldarex.twm.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.module.account.clearicon.ClearIconFocusListener;
import com.beldarex.twm.module.account.clearicon.ClearIconTouchListener;
import com.beldarex.twm.module.webActivity.WebViewActivity;
import com.beldarex.twm.utils.Md5Util;
import com.beldarex.twm.utils.PopupHelper;
import com.beldarex.twm.view.CountDownButton;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.utils.ValidationUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class RegisterFragment extends BaseFragment {
    CountDownButton codeButton;
    EditText recommendInput;
    EditText phoneInput;
    EditText codeInput;
    EditText passwordInput;
    EditText repeatPasswordInput;
    EditText shopInput;
    TextView agreementText;
    TextView registerButton;
    LinearLayout nextLayout;

    /**
     * Set and read by RecommendPopupClickListener and CategoryItemClickListener; null until the
     * drop-down is first opened.
     */
    List<GoodsCategory.CommodityBean.UserCommodityBean> categoryList;
    PopupHelper categoryPopup;

    /**
     * Called from RegisterCallback2 on a success and on one error code. The stored Y flag makes
     * LoginFragment prefill its fields, lock the username and log in after a delay.
     */
    void onRegisterSuccess(String msg,String phone,String password) {
        SPUtils.getInstance().put("is_register","Y");
        SPUtils.getInstance().put("tel",phone);
        SPUtils.getInstance().put("pwd",password);
        goBack();
        showToast(msg);
    }

    /**
     * 0 submits the form and 1 requests a code; any other value does nothing.
     */
    private void handleButtonAction(int index) {
        if (index == 0) {
            submitRegister();
        } else if (index == 1) {
            sendVerifyCode();
        }
    }

    /**
     * Called after onClick has disabled the register button; every exit path turns the button back
     * on, including the path that sends the request.
     */
    private void submitRegister() {
        String recommend = recommendInput.getText().toString().trim();
        String phoneNumber = phoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String rePassword = repeatPasswordInput.getText().toString().trim();

        // Checks stop at the first failure in this order: recommender, phone, code, phone format,
        // both passwords present, passwords equal, length of at least 6, then the optional shop
        // number.
        if (TextUtils.isEmpty(recommend)) {
            showToast("推荐人为空或者有误");
            registerButton.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("手机号不能为空");
            registerButton.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            registerButton.setEnabled(true);
            return;
        }
        if (!ValidationUtils.isPhoneNumber(phoneNumber)) {
            showToast("手机格式有误");
            registerButton.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(rePassword)) {
            showToast("密码不能为空");
            registerButton.setEnabled(true);
        } else if (!password.equals(rePassword)) {
            showToast("两次输入的密码不一致");
            registerButton.setEnabled(true);
        } else if (password.length() < 6) {
            showToast("密码长度不能少于6位");
            registerButton.setEnabled(true);
        } else if (shopInput.getText().toString().length() != 0 && !ValidationUtils.isPhoneNumber(shopInput.getText().toString())) {
            showToast("绑粉商家编号格式有误");
            registerButton.setEnabled(true);
        } else {
            showLoading();
            registerButton.setEnabled(true);
            HttpParams httpParams = new HttpParams();
            httpParams.put("mobile", phoneNumber);
            httpParams.put("password", Md5Util.md5(password));
            // With the entry set by CategoryItemClickListener, both presenterMobile and
            // fan_shop_mobile are left out; any other value sends the recommender and the raw shop
            // text.
            if (!recommend.equals("官方平台")) {
                httpParams.put("presenterMobile", recommend);
                httpParams.put("fan_shop_mobile", shopInput.getText().toString());
            }
            httpParams.put("checkCode", code);
            // The plain password goes to the callback so onRegisterSuccess can store it for the
            // later automatic login.
            HttpUtils.post(RegisterFragment.this, "https://www.app-server.example/web/UserController_4M/insertUser.action", httpParams, new RegisterCallback2(RegisterFragment.this, phoneNumber, password));
        }
    }

    /**
     * Needs a non-empty, valid phone number. The loading dialog is handed to SendCodeCallback2,
     * and the countdown starts only when the request succeeds.
     */
    private void sendVerifyCode() {
        String phoneNumber = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("手机号不能为空");
        } else {
            if (ValidationUtils.isPhoneNumber(phoneNumber)) {
                HttpParams httpParams = new HttpParams();
                httpParams.put("mobile", phoneNumber);
                HttpUtils.post(RegisterFragment.this, "http://www.app-server.example/web/UserController_4M/registeMessage.action", httpParams, new SendCodeCallback2(RegisterFragment.this, createLoadingDialog(true)));
            } else {
                showToast("手机格式有误");
            }
        }
    }


    private void openUserAgreement() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://www.app-site.example/yhxy/");
        bundle.putString("title", "平台用户协议");
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // recommendTel is a one-shot value: it fills and locks the recommender field, then is
        // removed so later visits start empty.
        String tel = SPUtils.getInstance().getString("recommendTel");
        if (tel != null && !tel.equals("")) {
            recommendInput.setText("" + tel);
            recommendInput.setEnabled(false);
            SPUtils.getInstance().remove("recommendTel");
        }
        // The recommender and code fields get no clear-icon listeners.
        shopInput.setOnFocusChangeListener(new ClearIconFocusListener());
        phoneInput.setOnFocusChangeListener(new ClearIconFocusListener());
        passwordInput.setOnFocusChangeListener(new ClearIconFocusListener());
        repeatPasswordInput.setOnFocusChangeListener(new ClearIconFocusListener());
        shopInput.setOnTouchListener(new ClearIconTouchListener());
        phoneInput.setOnTouchListener(new ClearIconTouchListener());
        passwordInput.setOnTouchListener(new ClearIconTouchListener());
        repeatPasswordInput.setOnTouchListener(new ClearIconTouchListener());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initViews() {
        codeButton = (CountDownButton) findViewById(R.id.bt_reg_code);
        recommendInput = (EditText) findViewById(R.id.et_reg_recommed);
        nextLayout = (LinearLayout) findViewById(R.id.ll_next);
        phoneInput = (EditText) findViewById(R.id.et_reg_phone);
        codeInput = (EditText) findViewById(R.id.et_reg_code);
        passwordInput = (EditText) findViewById(R.id.et_reg_pwd);
        repeatPasswordInput = (EditText) findViewById(R.id.et_reg_repwd);
        shopInput = (EditText) findViewById(R.id.et_reg_shop);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        registerButton = (TextView) findViewById(R.id.tv_register_button);

        // Tapping the next layout opens the recommender drop-down through its own listener instead
        // of through onClick.
        nextLayout.setOnClickListener(new RecommendPopupClickListener(RegisterFragment.this));
        addClickViewById(R.id.tv_agreement);
        addClickViewById(R.id.tv_register_button);
        addClickViewById(R.id.iv_back);
        addClickView(codeButton);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request code and result code are both 100 closes the screen.
        if (requestCode == 100 && resultCode == 100) {
            goBack();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.bt_reg_code: // 获取短信验证码
                handleButtonAction(1);
                break;
            case R.id.tv_register_button: // 确认注册
                // Disabled before validation so repeated taps cannot start a second submit;
                // submitRegister turns it back on.
                registerButton.setEnabled(false);
                handleButtonAction(0);
                break;
            case R.id.tv_agreement:
                openUserAgreement();
                break;
        }
    }
}
