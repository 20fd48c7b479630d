/*
 * Hosts two fragments behind a two-tab TabLayout. initViews builds the fragment array through
 * TabUtils. initData adds two tabs with icons and with titles from TabUtils.tabTitles.
 * switchFragment puts the chosen fragment into home_container. MallTabSelectedListener is added
 * before any tab exists, so it also receives the selection TabLayout makes when the first tab is
 * added.
 */
package com.beldarex.twm.module.integral;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.TabUtils;
import com.welbevia.base.ui.ToolbarActivity;

public class MntegralMallActivity extends ToolbarActivity {
    TabLayout tabLayout;
    private Fragment[] fragments;

    /**
     * Positions other than 0 and 1 leave the container unchanged. replace drops whatever fragment
     * was there, so the container holds one at a time. This needs the fragments array built in
     * initViews.
     */
    final void switchFragment(int position) {
        Fragment target = null;
        switch (position) {
            case 0:
                target = fragments[0];
                break;
            case 1:
                target = fragments[1];
                break;
        }
        if (target != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.home_container, target);
            transaction.commit();
        }
    }

    @Override
    protected void initViews() {
        fragments = TabUtils.createFragments("TabLayout Tab");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tabLayout = (TabLayout) findViewById(R.id.bottom_tab_layout);
        tabLayout.addOnTabSelectedListener(new MallTabSelectedListener(this));
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setIcon(getResources().getDrawable(R.drawable.tab_jifen1));
        // Indexing tabTitles at 0 and 1 requires TabUtils to supply at least two titles.
        firstTab.setText(TabUtils.tabTitles[0]);
        tabLayout.addTab(firstTab);
        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setIcon(getResources().getDrawable(R.drawable.tab_jifen2));
        secondTab.setText(TabUtils.tabTitles[1]);
        tabLayout.addTab(secondTab);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mntegral_mall;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }
}
