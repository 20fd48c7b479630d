package com.beldarex.twm.module.card_bag.adapter;

import android.app.Activity;

/**
 * 已使用的优惠券: the same rows as MyOuponAdapter, with no use button to report.
 */
public class MyOuponAdapter2 extends MyOuponAdapter {

    public MyOuponAdapter2(Activity activity) {
        super(activity, null);
    }
}
