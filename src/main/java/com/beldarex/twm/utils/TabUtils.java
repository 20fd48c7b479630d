/*
 * Keeps the titles, icon ids and fragments of two tabs in parallel arrays matched by index.
 */
package com.beldarex.twm.utils;

import android.support.v4.app.Fragment;

import com.beldarex.twm.R;
import com.beldarex.twm.module.integral.IntegralFragment;
import com.beldarex.twm.module.integral.TreasureOrderFragment;

/**
 * The two tabs of the points mall: the treasure list and the treasure orders.
 */
public class TabUtils {

    public static final String[] tabTitles = {"积分夺宝", "夺宝订单"};

    /**
     * Picked by a tab's selected state; entry i of each icon array belongs to tabTitles[i].
     */
    public static final int[] selectedIcons = {R.drawable.tab_jifen1, R.drawable.tab_jifen2_selected};

    public static final int[] unselectedIcons = {R.drawable.tab_jifen1_unselected, R.drawable.tab_jifen2};

    /**
     * Builds fresh fragments on every call, in title order, each given the same from value.
     */
    public static Fragment[] createFragments(String from) {
        return new Fragment[]{IntegralFragment.newInstance(from), TreasureOrderFragment.newInstance(from)};
    }
}
