/*
 * Pages through a replaceable list of fragments and keeps a tag for every page it creates, so that
 * setFragments can remove those fragments from the FragmentManager before switching to the new
 * list. Leaving a page only hides its fragment, and creating a page shows it again.
 * getItemPosition always answers POSITION_NONE, so every refresh rebuilds the pages.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment管理的适配器
 */

public class ShopFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept so the adapter can run its own show, hide and remove transactions next to the base
     * class's.
     */
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;

    /**
     * Grows by one each time instantiateItem runs and is emptied only by setFragments.
     */
    private List<String> fragmentTags;

    public ShopFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        fragmentManager = fm;
        fragmentTags = new ArrayList<String>();
    }

    /**
     * 生成与FragmentPagerAdapter相同格式的Fragment tag
     */
    private static String makeFragmentTag(int viewId, long id) {
        // Builds the same tag the base class gives its fragments, so findFragmentByTag can locate
        // them, for example view id 7 and item id 2 give "android:switcher:7:2".
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * 处理已记录tag的Fragment后替换数据并刷新
     */
    public void setFragments(List<Fragment> fragments) {
        // The recorded fragments must be removed first; otherwise the base class would find them
        // by tag and reuse the old fragments instead of calling getItem on the new list.
        if (fragmentTags != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < fragmentTags.size(); i++) {
                String tag = fragmentTags.get(i);
                Fragment f = fragmentManager.findFragmentByTag(tag);
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            // Runs the removal at once, so it has finished before notifyDataSetChanged makes the
            // pager recreate pages.
            fragmentManager.executePendingTransactions();
            fragmentTags.clear();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is the page object the pager hands back for this position.
        Fragment fragment = (Fragment) object;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Hiding instead of detaching keeps the fragment in the manager, so the base class can
        // find it again by tag and instantiateItem can simply show it.
        ft.hide(fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * 返回POSITION_NONE，刷新数据时重新创建页面
     */
    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all pages,
        // which setFragments needs in order to display the new list.
        return POSITION_NONE;
    }

    /**
     * 记录每个创建的Fragment的tag
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // getItemId returns the position unless overridden, so the tag matches the one the base
        // class gives the fragment at this position.
        fragmentTags.add(makeFragmentTag(container.getId(), getItemId(position)));
        Fragment f = (Fragment) super.instantiateItem(container, position);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // A fragment reused from an earlier destroyItem is still hidden, so it has to be shown
        // explicitly.
        ft.show(f);
        ft.commitAllowingStateLoss();
        return f;
    }
}
