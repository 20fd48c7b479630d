/*
 * On tap, builds the route's start from the device position stored in the activity and its end
 * from the shop's coordinate strings and address, then opens the navigation sheet.
 */
package com.beldarex.twm.module.cate.baidu;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final BaiduActivity activity;

    NavigationClickListener(BaiduActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.from = new NavPoint(activity.myLongitude, activity.myLatitude, "我的位置");
        activity.to = new NavPoint(Double.parseDouble(activity.destLongitude), Double.parseDouble(activity.destLatitude), activity.address);
        activity.showNaviDialog();
    }
}
