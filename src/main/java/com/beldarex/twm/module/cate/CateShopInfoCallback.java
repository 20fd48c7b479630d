/*
 * Applies the shop-info response to CateShopActivity, using the first shop entry. It copies that
 * entry's name, phone, address, logo and coordinates into the activity's fields, then sets the
 * open or closed badge, hours, logo, name and address text. Its last step builds the tab
 * fragments, so they receive the loaded values. A failed or empty response leaves the activity
 * without fragments.
 */
package com.beldarex.twm.module.cate;

import android.graphics.Color;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.ShopInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.app.BaseApplication;
import com.lzy.okgo.model.Response;

class CateShopInfoCallback extends DialogCallback<ExResults<ShopInfo>> {
    final CateShopActivity activity;

    CateShopInfoCallback(CateShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ShopInfo>> response) {
        // Only the first shopinfo entry is used. An empty list leaves the screen as it is.
        if (response.body().getData().getShopinfo().isEmpty()) {
            return;
        }
        ShopInfo.ShopinfoBean shopinfoBean = response.body().getData().getShopinfo().get(0);
        activity.shopName = shopinfoBean.getShop_name();
        activity.mobile = shopinfoBean.getMobile();
        // A business_flag of "0" shows the open badge; any other value, including an empty string,
        // shows the closed one.
        if (shopinfoBean.getBusiness_flag().equals("0")) {//营业中
            activity.statusText.setBackground(activity.getResources().getDrawable(R.drawable.shape_theme_fff3e4_2));
            activity.statusText.setText("营业中");
            activity.statusText.setTextColor(Color.rgb(253, 137, 0));
        } else {//打烊中
            activity.statusText.setBackground(activity.getResources().getDrawable(R.drawable.shape_theme_fff3e4_3));
            activity.statusText.setText("打烊中");
            activity.statusText.setTextColor(Color.rgb(51, 51, 51));
        }
        // Opening and closing times are joined with a hyphen as they come from the server.
        activity.timeText.setText(shopinfoBean.getStart_time() + "-" + shopinfoBean.getEnd_time());
        activity.address = shopinfoBean.getDetailed_address();
        activity.logo = shopinfoBean.getShopLogo();
        activity.latitude = shopinfoBean.getLatitude();
        activity.longitude = shopinfoBean.getLongitude();

        // With a null logo no image load is started.
        if (activity.logo != null) {
            activity.logo = shopinfoBean.getShopLogo();
            AppImageLoader.LoadImage(BaseApplication.appContext, activity.logo, activity.shopImageView);
        }

        activity.shopNameText.setText(activity.shopName);

        // A null or empty address shows "暂无地址", which the address click in CateShopActivity checks
        // for before opening the map.
        if (activity.address == null || "".equals(activity.address)) {
            activity.shopAddressView.setText("暂无地址");
        } else {
            activity.shopAddressView.setText(activity.address);
        }
        activity.initFragments();
    }
}
