/*
 * Hosts the settings fragments in the fl_data container and decides from the launching intent
 * which one opens first. TITLES holds the screen titles, which the package reads by index and
 * passes to FragmentFactory as keys.
 */
package com.beldarex.twm.module.setting;

import android.os.Bundle;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.welbevia.base.ui.ToolbarActivity;

public class SettingActivity extends ToolbarActivity {

    /**
     * Read by position everywhere (for example 4 for the login password, 5 for the trade password
     * and 6 for the shipping address), so inserting or reordering entries changes which screen
     * each caller opens.
     */
    public static String TITLES[] = {
            "设置列表", "个人资料", "修改手机",
            "账号与安全", "登录密码", "交易密码",
            "收货地址", "添加地址", "帮助中心"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_basic_fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The checks run in order and each one returns: goto equal to "userinfo" wins even if
        // address is also true, and with neither set, the settings list opens.
        if (getIntent().getStringExtra("goto") != null) {
            if (getIntent().getStringExtra("goto").equals("userinfo")) {
                addFragment(TITLES[1], FragmentFactory.fragmentByTitle(TITLES[1]), false);
                return;
            }
        }
        if (getIntent().getBooleanExtra("address", false)) {
            // select=true reaches the shipping-address fragment through its arguments bundle.
            Bundle bundle = new Bundle();
            bundle.putBoolean("select", true);
            addFragment(
                    TITLES[6],
                    FragmentFactory.fragmentByTitleWithArgs(TITLES[6], bundle),
                    false
            );
            return;
        }
        addFragment(TITLES[0], FragmentFactory.fragmentByTitle(TITLES[0]), false);
    }

    @Override
    public int getContainerId() {
        return R.id.fl_data;
    }

    @Override
    public void onClick(View v) {

    }
}
