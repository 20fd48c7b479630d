/*
 * Opens a web page when a carousel item is tapped: the tapped position indexes the list given at
 * construction, and that item's link and description go to the activity's web view.
 */
package com.beldarex.twm.module.store;

import com.beldarex.twm.bean.store.ShowGoodsBean;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class BannerClickListener implements OnBannerListener {
    final OnlineStoreActivity activity;
    /**
     * This is a raw list, and each element is cast to the carousel bean on click, so any other
     * element type fails there.
     */
    final List carouselItems;

    BannerClickListener(OnlineStoreActivity activity, List carouselItems) {
        this.activity	=	activity;
        this.carouselItems	=	carouselItems;
    }

    @Override
    public void OnBannerClick(int position) {
        activity.openWebView(
                ((ShowGoodsBean.CarouselfigureBean)carouselItems.get(position)).getLink(),
                ((ShowGoodsBean.CarouselfigureBean)carouselItems.get(position)).getDescription());
    }
}
