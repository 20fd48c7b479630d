/*
 * When a tab is selected, tells the activity to switch to that tab's fragment, then refreshes
 * every tab icon. Reselection and unselection do nothing.
 */
package com.beldarex.twm.module.integral;

import android.support.design.widget.TabLayout;

import com.beldarex.twm.utils.TabUtils;

class MallTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final MntegralMallActivity activity;

    MallTabSelectedListener(MntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.switchFragment(tab.getPosition());
        // Icons are looked up by tab index, so TabUtils.selectedIcons and unselectedIcons need at
        // least as many entries as there are tabs. With four tabs and tab 2 chosen, tab 2 gets its
        // selected icon and tabs 0, 1 and 3 get their unselected ones.
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                activity.tabLayout.getTabAt(i).setIcon(activity.getResources().getDrawable(TabUtils.selectedIcons[i]));
            } else {
                activity.tabLayout.getTabAt(i).setIcon(activity.getResources().getDrawable(TabUtils.unselectedIcons[i]));
            }
        }
    }
}
