/*
 * Screen for changing the login password. Each of the three text fields has a watcher that records
 * whether the field is non-blank, and the submit button is enabled only when all three are. On
 * tap, the two new entries must match. The user id from SharedPreferences and MD5 digests of the
 * old and new passwords are then posted, and a loading dialog is handed to UpdatePwdCallback,
 * which leaves the screen on success.
 */
package com.beldarex.twm.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.utils.Md5Util;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

/**
 * 更改登录密码界面
 */
public class ChangeLoginPwdFragment extends BaseFragment {

    EditText oldPwdField;
    EditText newPwdField;
    EditText repeatPwdField;
    TextView submitButton;
    /**
     * Filled flags written by OldPwdWatcher, NewPwdWatcher and RepeatPwdWatcher and read together
     * to enable submitButton.
     */
    boolean oldPwdFilled = false;
    boolean newPwdFilled = false;
    boolean repeatPwdFilled = false;

    public ChangeLoginPwdFragment() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("修改登录密码");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_pwd;
    }

    @Override
    protected void initViews() {
        oldPwdField = (EditText) findViewById(R.id.et_old_pwd);
        newPwdField = (EditText) findViewById(R.id.et_new_pwd);
        repeatPwdField = (EditText) findViewById(R.id.et_new_repwd);
        submitButton = (TextView) findViewById(R.id.tv_complete);
        addClickView(submitButton);
        // Each watcher updates its own flag and re-evaluates all three, so the order in which the
        // user fills the fields does not matter.
        oldPwdField.addTextChangedListener(new OldPwdWatcher(this));
        newPwdField.addTextChangedListener(new NewPwdWatcher(this));
        repeatPwdField.addTextChangedListener(new RepeatPwdWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_complete:
                String oldPwd = oldPwdField.getText().toString().trim();
                String newPwd = newPwdField.getText().toString().trim();
                String repeatPwd = repeatPwdField.getText().toString().trim();
                // The comparison uses trimmed text, so "abc " and "abc" count as equal; a mismatch
                // only shows a toast and sends nothing.
                if (!newPwd.equals(repeatPwd)) {
                    showToast("两次输入的新密码不一致");
                } else {
                    HttpParams params = new HttpParams();
                    params.put("user_id", SPUtils.getInstance().getString("uid"), new boolean[0]);
                    params.put("password", Md5Util.md5(oldPwd), new boolean[0]);
                    params.put("new_Password", Md5Util.md5(newPwd), new boolean[0]);
                    HttpUtils.post(this, "https://www.shop-api.example/twweb/UserController_4M/update_Password.action", params, new UpdatePwdCallback(this, createLoadingDialog(true)));
                }
                break;
        }
    }

}
