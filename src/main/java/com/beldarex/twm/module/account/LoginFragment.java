/*
 * Login screen: it checks a phone number and password, posts them with the password MD5-hashed,
 * and passes the reply to LoginCallback. After a registration, when the preference is_register is
 * Y as written by RegisterFragment.onRegisterSuccess, the screen behaves differently. It fills in
 * the stored phone and password, disables the username field, wires none of its buttons, and posts
 * LoginPostTask to run 1000 ms later; onDestroy removes that task. A long press on the dev icon
 * opens a dialog of five server checkboxes, which NetTypeCheckedListener keeps to one checked at a
 * time, with the starting box picked from the stored ip value.
 */
package com.beldarex.twm.module.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.module.account.clearicon.ClearIconFocusListener;
import com.beldarex.twm.module.account.clearicon.ClearIconTouchListener;
import com.beldarex.twm.utils.Md5Util;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.utils.ValidationUtils;
import com.lzy.okgo.model.HttpParams;

public class LoginFragment extends BaseFragment implements View.OnLongClickListener {
    /**
     * Views routed to onClick through addClickViewsByIds; they are wired only when the user has
     * not just registered.
     */
    int[] clickableIds = {R.id.tv_login, R.id.tv_forget_pwd,
            R.id.tv_register, R.id.iv_login_qq,
            R.id.iv_login_wechat, R.id.iv_login_alipay, R.id.iv_back};

    EditText usernameInput;
    EditText passwordInput;

    /**
     * Assigned anew on each long press and read by NetTypeCheckedListener, so they stay null until
     * the dev dialog has been opened once.
     */
    CheckBox tNetCheckBox, outNetCheckBox, testNetCheckBox, customCheckBox, inNetCheckBox;

    /**
     * Kept so onDestroy can cancel the pending delayed login; it is null when initViews scheduled
     * none.
     */
    Runnable delayedRunnable;

    /**
     * One shared listener for all five checkboxes; it reaches them through this fragment's fields.
     */
    CompoundButton.OnCheckedChangeListener netTypeListener = new NetTypeCheckedListener(LoginFragment.this);

    /**
     * Logs in with the phone and password saved in preferences. It sends the same request as
     * validateAndLogin but skips the input checks and uses RegisterCallback instead of
     * LoginCallback.
     */
    final void autoLogin() {
        String username = SPUtils.getInstance().getString("tel");
        String password =SPUtils.getInstance().getString("pwd");
        showLoading();
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", username);
        // The server receives only the MD5 of the password; both login requests here send
        // logintype 2.
        httpParams.put("password", Md5Util.md5(password));
        httpParams.put("logintype", "2");
        HttpUtils.post(LoginFragment.this, "https://www.app-server.example/web/LoginController_4M/login.action", httpParams, new RegisterCallback(LoginFragment.this, username));

    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty username, empty
     * password, then phone format. Only a valid phone number reaches the network.
     */
    private void validateAndLogin() {
        // Both values are trimmed, so input made only of spaces counts as empty.
        String username = usernameInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            showToast("用户名不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }

        if (ValidationUtils.isPhoneNumber(username)) {
            showLoading();
            HttpParams httpParams = new HttpParams();
            httpParams.put("mobile", username);
            httpParams.put("password", Md5Util.md5(password));
            httpParams.put("logintype", "2");
            HttpUtils.post(LoginFragment.this, "https://www.app-server.example/web/LoginController_4M/login.action", httpParams, new LoginCallback(LoginFragment.this, username));
        } else {
            showToast("手机号格式错误");
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initViews() {
        usernameInput = (EditText) findViewById(R.id.et_login_username);
        passwordInput = (EditText) findViewById(R.id.et_login_password);
        // With state saving off, the platform does not restore the typed text after recreation, so
        // any prefilled values come only from preferences.
        passwordInput.setSaveEnabled(false);
        usernameInput.setSaveEnabled(false);
        // A long press on the dev icon opens the server dialog in onLongClick.
        findViewById(R.id.iv_dev).setOnLongClickListener(this);

        // After a registration the screen logs itself in: the fields are filled and the username
        // is locked, no buttons are wired, and the login task runs after 1000 ms.
        if (SPUtils.getInstance().getString("is_register").equals("Y")){
            usernameInput.setEnabled(false);
            usernameInput.setText(SPUtils.getInstance().getString("tel"));
            passwordInput.setText(SPUtils.getInstance().getString("pwd"));
            delayedRunnable = new LoginPostTask(LoginFragment.this);
            BaseApplication.mainHandler.postDelayed(delayedRunnable, 1000);
        }else {
            // Buttons are wired only in this branch, so this code attaches no click handling while
            // the delayed login is pending.
            addClickViewsByIds(clickableIds);
        }

        usernameInput.setOnTouchListener(new ClearIconTouchListener());
        passwordInput.setOnTouchListener(new ClearIconTouchListener());
        usernameInput.setOnFocusChangeListener(new ClearIconFocusListener());
        passwordInput.setOnFocusChangeListener(new ClearIconFocusListener());
    }


    /**
     * Registers the phone number as this device's push alias; the 0 is the sequence number passed
     * to JPush.
     */
    public void setPushAlias(String phone) {
        JPushInterface.setAlias(context
                , 0, phone);
    }

    @Override
    public void onClick(View view) {
        String title1;
        String title2;
        // Back, dev and the three social-login icons are handled here and return. Forget-password
        // and register pick a title from AccountActivity.titles (index 2 and index 1) and fall
        // through to addFragment.
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                return;
            case R.id.iv_dev:
                ToastUtils.showLong("当前为Debug模式 \nIP: www.app-server.example");
                return;
            case R.id.iv_login_qq:
            case R.id.iv_login_wechat:
            case R.id.iv_login_alipay:
                showToast("此功能暂未开通！");
                return;
            case R.id.tv_forget_pwd:
                title1 = AccountActivity.titles[2];
                title2 = AccountActivity.titles[2];
                break;
            case R.id.tv_login:
                validateAndLogin();
                return;
            case R.id.tv_register:
                title1 = AccountActivity.titles[1];
                title2 = AccountActivity.titles[1];
                break;
            default:
                return;
        }
        // Reached only from the forget-password and register cases, which set both titles; every
        // other case returns before this line. The title is used both as the fragment tag and to
        // look up the fragment in FragmentFactory.
        addFragment(title1, FragmentFactory.fragmentByTitle(title2));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed login so it does not run after the fragment is destroyed.
        BaseApplication.mainHandler.removeCallbacks(delayedRunnable);
    }

    @Override
    public boolean onLongClick(View view) {

        // A new dialog is built on each long press, and the checkbox fields are overwritten with
        // its views.
        ActionDialog actionDialog = new ActionDialog(context, 9);
        inNetCheckBox = (CheckBox) actionDialog.findView(R.id.cb_in_net);
        customCheckBox = (CheckBox) actionDialog.findView(R.id.cb_custom);
        customCheckBox = (CheckBox) actionDialog.findView(R.id.cb_custom);
        testNetCheckBox = (CheckBox) actionDialog.findView(R.id.cb_test_net);
        outNetCheckBox = (CheckBox) actionDialog.findView(R.id.cb_out_net);
        tNetCheckBox = (CheckBox) actionDialog.findView(R.id.cb_t_net);
        EditText editText = (EditText) actionDialog.findView(R.id.et_ip);

        // Listeners are attached before the initial states are set, so the preselection below also
        // passes through NetTypeCheckedListener.
        customCheckBox.setOnCheckedChangeListener(netTypeListener);
        inNetCheckBox.setOnCheckedChangeListener(netTypeListener);
        testNetCheckBox.setOnCheckedChangeListener(netTypeListener);
        outNetCheckBox.setOnCheckedChangeListener(netTypeListener);
        tNetCheckBox.setOnCheckedChangeListener(netTypeListener);

        // The stored ip picks the starting box. Two fixed values map to the out-net and test boxes
        // and a third to the t-net box. Any other non-empty value checks custom and shows the ip
        // in the text field, and an empty value checks in-net.
        String ip = SPUtils.getInstance("system").getString("ip");
        if (ip.equals("192.168.0.175")) {
            outNetCheckBox.setChecked(true);
            inNetCheckBox.setChecked(false);
            customCheckBox.setChecked(false);
            testNetCheckBox.setChecked(false);
            tNetCheckBox.setChecked(false);
        } else if(ip.equals("203.0.113.10")) {
            outNetCheckBox.setChecked(false);
            inNetCheckBox.setChecked(false);
            customCheckBox.setChecked(false);
            testNetCheckBox.setChecked(true);
            tNetCheckBox.setChecked(false);
        } else if (!ip.equals("")) {
            if (ip.equals("192.168.0.243")){
                tNetCheckBox.setChecked(true);
                outNetCheckBox.setChecked(false);
                inNetCheckBox.setChecked(false);
                customCheckBox.setChecked(false);
                testNetCheckBox.setChecked(false);
            }else {
                outNetCheckBox.setChecked(false);
                inNetCheckBox.setChecked(false);
                customCheckBox.setChecked(true);
                testNetCheckBox.setChecked(false);
                tNetCheckBox.setChecked(false);
                editText.setText(ip);
            }
        } else {
            outNetCheckBox.setChecked(false);
            inNetCheckBox.setChecked(true);
            customCheckBox.setChecked(false);
            testNetCheckBox.setChecked(false);
            tNetCheckBox.setChecked(false);
        }

        // Confirm is handled by IpConfirmListener, which receives the text field and the dialog;
        // cancel needs only the dialog.
        actionDialog.setClickListenerById(R.id.tv_button, new IpConfirmListener(LoginFragment.this, editText, actionDialog));
        actionDialog.setClickListenerById(R.id.tv_cancel, new DismissDialogListener(LoginFragment.this, actionDialog));
        actionDialog.show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
