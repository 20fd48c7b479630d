/*
 * Sets or changes the transaction password, choosing the mode from the stored is_has_password
 * flag: a missing, empty or "0" value shows the set-password form, and anything else shows the
 * change form. initData picks the mode after initViews has bound both forms, and initInputMode
 * makes the chosen layout visible and attaches text watchers to its fields. The buttons post MD5
 * hashes of the trimmed passwords through addPayPwd or updatePayPwd.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.utils.Md5Util;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

public class PayPwdActivity extends ToolbarActivity {
    private LinearLayout setPwdLayout;
    private LinearLayout alterPwdLayout;
    EditText newPwdInput;
    EditText newPwdRepeatInput;
    TextView setButton;
    EditText oldPwdInput;
    EditText alterNewPwdInput;
    EditText alterRepeatPwdInput;
    TextView alterButton;

    private boolean hasPwd = false;
    boolean newRePwdFilled = false;
    boolean oldPwdFilled = false;
    boolean alterNewPwdFilled = false;
    boolean alterRePwdFilled = false;
    boolean newPwdFilled = false;


    /**
     * Sets the title by mode and gives each field of the chosen form its own watcher built with
     * this activity; the other form's fields get none.
     */
    private void initInputMode() {
        if (hasPwd) {
            titleView.setText("修改交易密码");

            alterPwdLayout.setVisibility(View.VISIBLE);
            oldPwdInput.addTextChangedListener(new PayPwdFirstWatcher(this));
            alterNewPwdInput.addTextChangedListener(new PayPwdSecondWatcher(this));
            alterRepeatPwdInput.addTextChangedListener(new PayPwdThirdWatcher(this));
        } else {
            titleView.setText("设置交易密码");
            setPwdLayout.setVisibility(View.VISIBLE);
            newPwdInput.addTextChangedListener(new PayPwdFourthWatcher(this));
            newPwdRepeatInput.addTextChangedListener(new PayPwdFifthWatcher(this));
        }
    }

    /**
     * Sends both the old and the new password MD5-hashed with the user id; ResetPayPwdCallback
     * handles the reply.
     */
    private void updatePayPwd(String old,String reset){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("oldpay_password", Md5Util.md5(old));
        params.put("pay_password", Md5Util.md5(reset));

        HttpUtils.post(this, "https://www.walletshop.example/web/UserController_4M/updatePay_password.action", params, new ResetPayPwdCallback(this));
    }

    /**
     * Sends only the MD5 of the new password with the user id; SetPayPwdCallback handles the
     * reply.
     */
    private void addPayPwd(String p) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("pay_password", Md5Util.md5(p));
        HttpUtils.post(this, "https://www.walletshop.example/web/UserController_4M/addPay_password.action", params, new SetPayPwdCallback(this));
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String hasPasswordC = SPUtils.getInstance().getString("is_has_password");
        // E.g. "1" gives the change form, while null, "" or "0" give the set form.
        hasPwd = !(hasPasswordC == null || hasPasswordC.equals("0") || hasPasswordC.equals(""));
        initInputMode();
    }

    @Override
    protected void initViews() {
        setPwdLayout = findViewById(R.id.ll_set_new_pwd);
        alterPwdLayout = findViewById(R.id.ll_alter_pwd);
        newPwdInput = findViewById(R.id.et_new_pay_pwd);
        newPwdRepeatInput = findViewById(R.id.et_new_pay_repwd);
        setButton = findViewById(R.id.tv_set_button);
        oldPwdInput = findViewById(R.id.et_alter_old_pay_pwd);
        alterNewPwdInput = findViewById(R.id.et_alter_new_pay_pwd);
        alterRepeatPwdInput = findViewById(R.id.et_alter_pay_repwd);
        alterButton = findViewById(R.id.tv_alter_button);

        addClickView(alterButton);
        addClickView(setButton);
    }

    @Override
    public void onClick(View v) {
        String firstPwd;
        String secondPwd;

        switch (v.getId()) {
            case R.id.tv_alter_button://修改密码
                // Only the new and repeated passwords are compared. On a match, the old and
                // repeated values are posted, and the repeated one equals the new one, e.g.
                // "654321" typed twice posts the change.
                String oldPwd = oldPwdInput.getText().toString().trim();
                String newPwd = alterNewPwdInput.getText().toString().trim();
                String rePwd = alterRepeatPwdInput.getText().toString().trim();
                if (!newPwd.equals(rePwd)) {
                   showToast("两次输入的密码不一致");
                } else updatePayPwd(oldPwd, rePwd);
                break;
            case R.id.tv_set_button://设置密码
                firstPwd = newPwdInput.getText().toString().trim();
                secondPwd = newPwdRepeatInput.getText().toString().trim();
                // The trimmed inputs must match exactly; the repeated value is the one posted.
                if (!firstPwd.equals(secondPwd)) {
                   showToast("两次输入的密码不一致");
                    return;
                }else addPayPwd(secondPwd);
                break;
        }
    }
}
