/*
 * Receives banner taps for AddGeneralizeGoodsActivity. The handler body is empty, so a tap at any
 * position does nothing.
 */
package com.beldarex.twm.module.manageShop;

import com.youth.banner.listener.OnBannerListener;

class BannerClickListener implements OnBannerListener {
    final AddGeneralizeGoodsActivity activity;

    BannerClickListener(AddGeneralizeGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(int position) {

    }
}
