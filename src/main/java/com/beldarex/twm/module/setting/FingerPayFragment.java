/*
 * General settings screen holding the fingerprint-withdrawal switch. The switch starts from the
 * saved finger_type preference, and its clicks go to FingerprintToggleListener. showVerifyPopup
 * opens a PIN entry popup with its own keyboard below the toolbar title. checkPayPwd hashes a PIN
 * and posts it with the user id, leaving CheckPayPwdCallback to set the switch and preferences.
 * openForgetPwd opens the trade-password reset screen.
 */
package com.beldarex.twm.module.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.module.withdrawDeposit.ForgetDealPwdActivity;
import com.beldarex.twm.utils.Md5Util;
import com.beldarex.twm.utils.PopupHelper;
import com.beldarex.twm.view.pay.widget.KeyboardView;
import com.beldarex.twm.view.pay.widget.PayView;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

public class FingerPayFragment extends BaseFragment {

    /**
     * Package-private so that CheckPayPwdCallback can set its checked state from the server
     * result.
     */
    Switch fingerSwitch;
    PopupHelper payPopup;

    public FingerPayFragment() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("通用");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    protected void initViews() {
        fingerSwitch = (Switch) findViewById(R.id.switch_open_finger_pay);
        // Only the exact value "1" shows the switch as on, and CheckPayPwdCallback writes that
        // value after a password check passes.
        boolean checked = SPUtils.getInstance().getString("finger_type").equals("1");
        fingerSwitch.setChecked(checked);
        fingerSwitch.setOnClickListener(new FingerprintToggleListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    final void showVerifyPopup() {
        payPopup = new PopupHelper(getActivity());
        payPopup.inflateAndShowDropDown(R.id.toolbar_title, R.layout.pop_pay_pwd);
        TextView title = (TextView) payPopup.findView(R.id.tv_withdraw_money);
        PayView payView = (PayView) payPopup.findView(R.id.pv);
        KeyboardView keyboardView = (KeyboardView) payPopup.findView(R.id.kbv);
        payView.setKeyBoardView(keyboardView);
        title.setText("验证密码");
        // The forgot-password link, taps on the popup root and completed PIN input each go to a
        // listener that holds this fragment.
        payPopup.bindClickListenerChain(R.id.tv_forget_pwd, new ResetClickListener(this));
        payPopup.bindClickListenerChain(R.id.rl_pop_pay, new DismissClickListener(this));
        payView.setOnCompleteInputListener(new PinInputListener(this));
        payPopup.showDropDownAtAnchor(R.id.toolbar_title);
    }

    final void checkPayPwd(String pwd) {
        HttpParams params = new HttpParams();
        // The same digest is sent as pay_password and handed to the callback, which stores it on
        // success.
        String md5 = Md5Util.md5(pwd);
        params.put("user_id", SPUtils.getInstance().getString("uid"), new boolean[0]);
        params.put("pay_password", md5, new boolean[0]);

        HttpUtils.post(this, "https://www.shop-api.example/twweb/UserController_4M/checkPay_password.action", params, new CheckPayPwdCallback(this, md5));
    }

    final void openForgetPwd() {
        Intent intent = new Intent(getActivity(), ForgetDealPwdActivity.class);
        startActivity(intent);
    }
}
