/*
 * First step of resetting the transaction password. The phone field is prefilled from the stored
 * "tel" value, and tapping send-code checks the number and posts it as "mobile".
 * ForgetPwdSendCallback handles the reply and opens ForgetDealPwdNextActivity with the phone and
 * any code parsed from the message.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.welbevia.base.utils.ValidationUtils;
import com.lzy.okgo.model.HttpParams;

public class ForgetDealPwdActivity extends ToolbarActivity implements View.OnClickListener{

    TextView phoneView;
    private TextView sendCodeView;

    /**
     * Empty input and numbers rejected by ValidationUtils.isPhoneNumber each stop with a toast
     * before any request is made.
     */
    private void sendCode(){
        String phone = phoneView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        } else if (!ValidationUtils.isPhoneNumber(phone)) {
            showToast("手机号格式错误");
            return;
        }
        HttpParams p = new HttpParams("mobile", phone);
        HttpUtils.post(this, "http://www.walletshop.example/web/MyCash_Controller_4M/findDeal.action", p, new ForgetPwdSendCallback(this,createLoadingDialog(true), phone));
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_deal_pwd;
    }

    /**
     * Runs after initViews has bound phoneView; a null or empty stored number leaves the field as
     * laid out.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        String tel = SPUtils.getInstance().getString("tel");
        if(tel != null && !tel.equals("")){
            phoneView.setText(""+SPUtils.getInstance().getString("tel"));
        }
    }

    @Override
    protected void initViews() {
        titleView.setText("找回交易密码");
        phoneView = (TextView)findViewById(R.id.et_forget_phone);
        sendCodeView = (TextView)findViewById(R.id.tv_forget_send_code);
        sendCodeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_forget_send_code:
                sendCode();
                break;
        }
    }
}
