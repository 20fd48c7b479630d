/*
 * Changes the account's bound phone number through three layouts, of which one shows at a time:
 * input, fail and success. In the input layout the user enters a new number, requests a code with
 * sendCode, and submits with submitNewPhone once both text watchers have enabled the next button.
 * ChangePhoneCallback then swaps in the fail or success layout. The fail layout's back button
 * resets the form, and the success layout's complete button logs out so the user signs in again.
 */
package com.beldarex.twm.module.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.App;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.view.CountDownButton;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.utils.ValidationUtils;
import com.lzy.okgo.model.HttpParams;

public class ChangePhoneFragment extends BaseFragment {
    LinearLayout inputLayout, failLayout, successLayout;

    EditText newPhoneEdit, codeEdit;
    CountDownButton codeButton;
    TextView currentPhoneText, nextButton, newPhoneText;
    /**
     * Written by PhoneTextWatcher and CodeTextWatcher; the next button is enabled only while both
     * are true.
     */
    boolean phoneFilled = false, codeFilled = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the number stored under "phone", which ChangePhoneCallback overwrites on success.
        currentPhoneText.setText("已绑定的手机号码      " + SPUtils.getInstance().getString("phone"));
        setTitle("修改手机号码");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_tel;
    }

    @Override
    protected void initViews() {
        inputLayout = (LinearLayout) findViewById(R.id.ll_phone);
        failLayout = (LinearLayout) findViewById(R.id.ll_phone_fail);
        successLayout = (LinearLayout) findViewById(R.id.ll_phone_success);

        codeButton = (CountDownButton) findViewById(R.id.bt_card_code);
        currentPhoneText = (TextView) findViewById(R.id.tv_current_phone);
        nextButton = (TextView) findViewById(R.id.tv_phone_next);
        newPhoneText = (TextView) findViewById(R.id.tv_new_phone);

        newPhoneEdit = (EditText) findViewById(R.id.et_new_phone);
        codeEdit = (EditText) findViewById(R.id.et_phone_code);
        // Each watcher updates its own flag and recomputes the next button's enabled state.
        newPhoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
        codeEdit.addTextChangedListener(new CodeTextWatcher(this));
        addClickView(nextButton);
        addClickView(codeButton);

        addClickViewById(R.id.tv_complete);
        addClickViewById(R.id.tv_back);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone_next:
                submitNewPhone();
                break;
            case R.id.tv_complete:
                logout();
                break;
            case R.id.bt_card_code:
                sendCode();
                break;
            case R.id.tv_back:
                inputLayout.setVisibility(View.VISIBLE);
                failLayout.setVisibility(View.GONE);
                // Clearing both fields fires the watchers, which set both flags false and disable
                // the next button. The code button's countdown is stopped and its label reset.
                newPhoneEdit.setText("");
                codeEdit.setText("");
                codeButton.stopCountDown("获取验证码");
                break;


        }
    }

    private void submitNewPhone() {
        String newPhone = newPhoneEdit.getText().toString().trim();
        String newCode = codeEdit.getText().toString().trim();
        // Only the new number's format is checked. The code is sent as typed; the watchers already
        // required it to be non-empty before the button could be tapped.
        if (!ValidationUtils.isPhoneNumber(newPhone)) {
            showToast("新手机号格式不正确");
            return;
        }

        String url = "http://www.mall.example/web/UserController_4M/update_Mobile.action";
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        // The old number is the stored one, not read from the screen, and is sent along with the
        // new number and the code.
        params.put("mobile", SPUtils.getInstance().getString("phone"));

        params.put("new_mobile", newPhone);
        params.put("check_Code", newCode);
        // The new number goes to the callback, which stores it only on success.
        HttpUtils.post(context, url, params, new ChangePhoneCallback(this, createLoadingDialog(true),newPhone));

    }

    private void logout() {
        showToast("即将重新登录");
        App.notifySilenced = true;
        // Removes this device's push alias so it no longer points at the signed-out account.
        JPushInterface.deleteAlias(context,0);
        //清空本地缓存
        SPUtils.getInstance().remove("uid");
        SPUtils.getInstance().remove("phone");
        SPUtils.getInstance().remove("nickname");
        SPUtils.getInstance().remove("avatar");
        SPUtils.getInstance().remove("post");
        SPUtils.getInstance().remove("photo");
        SPUtils.getInstance().remove("pt_id_number");
        SPUtils.getInstance().remove("real_name");
        SPUtils.getInstance().remove("balance");
        SPUtils.getInstance().remove("money");
        SPUtils.getInstance().remove("shop_money");
        SPUtils.getInstance().remove("juan");
        SPUtils.getInstance().remove("notityId");
        SPUtils.getInstance().remove("finger_type");
        SPUtils.getInstance().remove("pwd_md5");

        Intent intent = new Intent(context, AccountActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the account screen start from the fragment's context as the
        // root of a new task before the other activities are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        BaseApplication.finishAllActivities();
    }


    private void sendCode() {

        String newPhone = newPhoneEdit.getText().toString().trim();
        // The empty check comes first so an empty field gets its own message rather than the
        // format error.
        if (TextUtils.isEmpty(newPhone)) {
            showToast("新手机号不能为空");
            return;
        }
        if (!ValidationUtils.isPhoneNumber(newPhone)) {
            showToast("新手机号格式不正确");
            return;
        }
        String url = "http://www.mall.example/web/UserController_4M/send_Message.action";
        // Only the new number is sent; SendCodeCallback starts the countdown and may fill in the
        // code field.
        HttpUtils.post(context, url,
                new HttpParams("mobile", newPhone),
                new SendCodeCallback(this, createLoadingDialog(true)));
    }
}
