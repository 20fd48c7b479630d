/*
 * Shows the account and security screen. A status label says whether a password flag is stored
 * locally, and the login-password row opens its screen directly. The trade-password row first asks
 * the server for the user's latest real-name application. RealNameStatusCallback handles that
 * reply and calls back into openTradePassword, so the trade-password screen opens only after that
 * check succeeds.
 */
package com.beldarex.twm.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

public class AccountSafeFragment extends BaseFragment {

    private TextView statusText;

    /**
     * Called by RealNameStatusCallback. TITLES[5] is the trade-password title and is passed both
     * to addFragment and to FragmentFactory as its key.
     */
    void openTradePassword() {
        String s = SettingActivity.TITLES[5];
        addFragment(s, FragmentFactory.fragmentByTitle(s));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_safe;
    }

    @Override
    protected void initViews() {
        statusText = (TextView)findViewById(R.id.tv_is_set_pwd);
        addClickViewById(R.id.rl_pwd_login);
        addClickViewById(R.id.rl_pwd_pay);
        String s = SPUtils.getInstance().getString("is_has_password");
        // A missing value, an empty string and "0" all count as no password and show 设置 (set); any
        // other stored value shows 修改 (change).
        if (s == null || s.equals("") || s.equals("0")) {
            statusText.setText("设置");
        } else {
            statusText.setText("修改");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("账户与安全");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pwd_login: {
                String s = SettingActivity.TITLES[4];
                addFragment(s, FragmentFactory.fragmentByTitle(s));
                break;
            }
            case R.id.rl_pwd_pay: {
                // This loading state is not dismissed here; RealNameStatusCallback dismisses it on
                // both success and error.
                showLoading();
                HttpUtils.post(this,
                        "http://www.service.example/twweb/RealNameAuthApplicationController_4M/selectRealNameAuthApplicationRecent.action",
                        new HttpParams(
                                "userId",
                                SPUtils.getInstance().getString("uid")
                        ),
                        new RealNameStatusCallback(this)
                );
                break;
            }
        }
    }
}
