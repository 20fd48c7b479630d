/*
 * Screen for setting or changing the trade password, with both forms in one layout. initData reads
 * is_has_password to decide which form is shown and which watchers are attached, and the watchers
 * keep filled flags that enable that form's button. On tap, the two new entries must match. MD5
 * digests are then posted with the user id, and AddPayPwdCallback or AlterPayPwdCallback marks the
 * password as present and finishes the activity.
 */
package com.beldarex.twm.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.utils.Md5Util;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

public class PayPwdFragment extends BaseFragment {
    /**
     * Both form containers come from one layout, and bindWatchers makes exactly one of them
     * visible.
     */
    private LinearLayout setPwdLayout;
    private LinearLayout alterPwdLayout;
    EditText setPwdField;
    EditText setPwdRepeatField;
    TextView setPwdButton;
    EditText alterOldPwdField;
    EditText alterNewPwdField;
    EditText alterRepeatPwdField;
    TextView alterPwdButton;
    /**
     * Chooses the form: false shows the set form and true shows the change form.
     */
    private boolean isPwdSet = false;
    /**
     * Filled flags written by the watchers: the first two drive setPwdButton and the last three
     * drive alterPwdButton.
     */
    boolean setPwdFilled = false;
    boolean setRepeatFilled = false;
    boolean alterOldFilled = false;
    boolean alterNewFilled = false;
    boolean alterRepeatFilled = false;

    public PayPwdFragment() {
    }

    /**
     * Sends the old and new passwords only as MD5 digests, under oldpay_password and pay_password.
     */
    private void alterPayPwd(String oldPwd, String newPwd) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"), new boolean[0]);
        params.put("oldpay_password", Md5Util.md5(oldPwd), new boolean[0]);
        params.put("pay_password", Md5Util.md5(newPwd), new boolean[0]);
        HttpUtils.post(this, "https://www.shop-api.example/twweb/UserController_4M/updatePay_password.action", params, new AlterPayPwdCallback(this));
    }

    private void setPayPwd(String pwd) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"), new boolean[0]);
        params.put("pay_password", Md5Util.md5(pwd), new boolean[0]);
        HttpUtils.post(this, "https://www.shop-api.example/twweb/UserController_4M/addPay_password.action", params, new AddPayPwdCallback(this));
    }

    /**
     * Only the active form's fields get watchers, so the flags of the hidden form stay false.
     */
    private void bindWatchers() {
        if (!isPwdSet) {
            setTitle("设置交易密码");
            setPwdLayout.setVisibility(View.VISIBLE);
            setPwdField.addTextChangedListener(new SetPayPwdWatcher(this));
            setPwdRepeatField.addTextChangedListener(new SetRepeatPayPwdWatcher(this));
        } else {
            setTitle("修改交易密码");
            alterPwdLayout.setVisibility(View.VISIBLE);
            alterOldPwdField.addTextChangedListener(new AlterOldPayPwdWatcher(this));
            alterNewPwdField.addTextChangedListener(new AlterNewPayPwdWatcher(this));
            alterRepeatPwdField.addTextChangedListener(new AlterRepeatPayPwdWatcher(this));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String isSet = SPUtils.getInstance().getString("is_has_password");
        // Worked cases: null, "0" or "" give false (set form), while "1", which both callbacks
        // store, gives true (change form).
        isPwdSet = !(isSet == null || isSet.equals("0") || isSet.equals(""));
        // bindWatchers uses the layouts and fields assigned in initViews, so it needs initViews to
        // have run before this point.
        bindWatchers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_pwd;
    }

    @Override
    protected void initViews() {
        setPwdLayout = (LinearLayout) findViewById(R.id.ll_set_new_pwd);
        alterPwdLayout = (LinearLayout) findViewById(R.id.ll_alter_pwd);

        setPwdField = (EditText) findViewById(R.id.et_new_pay_pwd);
        setPwdRepeatField = (EditText) findViewById(R.id.et_new_pay_repwd);
        setPwdButton = (TextView) findViewById(R.id.tv_set_button);
        alterOldPwdField = (EditText) findViewById(R.id.et_alter_old_pay_pwd);
        alterNewPwdField = (EditText) findViewById(R.id.et_alter_new_pay_pwd);
        alterRepeatPwdField = (EditText) findViewById(R.id.et_alter_pay_repwd);
        alterPwdButton = (TextView) findViewById(R.id.tv_alter_button);

        // Both buttons get click handling even though only one form is visible, and onClick tells
        // them apart by id.
        addClickView(alterPwdButton);
        addClickView(setPwdButton);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_set_button: //设置交易密码
                String newPayPwd = setPwdField.getText().toString().trim();
                String repeatPayPwd = setPwdRepeatField.getText().toString().trim();
                if (!newPayPwd.equals(repeatPayPwd)) {
                    showToast("两次输入的密码不一致");
                } else {
                    // After the equality check either entry could be sent; the repeat value is the
                    // one used.
                    setPayPwd(repeatPayPwd);
                }
                break;
            case R.id.tv_alter_button: //修改交易密码
                String alterOldPwd = alterOldPwdField.getText().toString().trim();
                String alterNewPwd = alterNewPwdField.getText().toString().trim();
                String alterRepeatPwd = alterRepeatPwdField.getText().toString().trim();
                if (!alterNewPwd.equals(alterRepeatPwd)) {
                    showToast("两次输入的密码不一致");
                } else {
                    // The old entry is not compared locally; it is sent trimmed and hashed.
                    alterPayPwd(alterOldPwd, alterRepeatPwd);
                }
                break;
        }
    }
}
