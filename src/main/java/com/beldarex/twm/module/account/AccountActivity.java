/*
 * Hosts the account screens in the R.id.fl_data container, opening with the fragment that
 * FragmentFactory builds for the first title.
 */
package com.beldarex.twm.module.account;

import android.os.Bundle;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.welbevia.base.ui.ToolbarActivity;

public class AccountActivity extends ToolbarActivity {
    /**
     * The titles double as the keys passed to FragmentFactory, and other classes index this array
     * directly, so reordering it changes which screen opens.
     */
    public static String[] titles = new String[]{"登录", "注册", "忘记密码", "忘记密码下一步"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_basic_fragment;
    }

    @Override
    protected void initViews() {
        initToolbar(false);
    }

    @Override
    public int getContainerId() {
        return R.id.fl_data;
    }

    @Override
    protected void initData(Bundle bundle) {
        addFragment(titles[0], FragmentFactory.fragmentByTitle(titles[0]), false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void beforeInit() {

    }
}
