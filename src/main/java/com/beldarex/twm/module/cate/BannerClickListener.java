/*
 * Banner tap listener that CateShopActivity attaches once its banner images are set; it receives
 * the position of the tapped image.
 */
package com.beldarex.twm.module.cate;

import com.youth.banner.listener.OnBannerListener;

class BannerClickListener implements OnBannerListener {
    final CateShopActivity activity;

    BannerClickListener(CateShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(int position) {

    }
}
