/*
 * Forwards a banner tap to HomeFragment.handleGoodsClick with the goods item at the same index.
 */
package com.beldarex.twm.module.main;

import com.beldarex.twm.bean.HomeOtherBean;
import com.youth.banner.listener.OnBannerListener;

class BannerItemClickListener implements OnBannerListener {
    final HomeFragment host;

    BannerItemClickListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void OnBannerClick(int position) {
        // Taps that happen while goodsList is still null are ignored. The banner position is used
        // directly as an index into goodsList.
        if (host.goodsList != null) {
            HomeOtherBean.GoodsBean goodsBean = (HomeOtherBean.GoodsBean) host.goodsList.get(position);
            host.handleGoodsClick(goodsBean);
        }
    }
}
