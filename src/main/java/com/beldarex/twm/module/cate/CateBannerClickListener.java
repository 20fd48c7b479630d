/*
 * Maps a banner tap to a shop: the tapped position picks an AdDatasBean from the list, and its
 * fields go to CateActivity.openShopActivity with an empty fourth argument.
 */
package com.beldarex.twm.module.cate;

import com.beldarex.twm.bean.cate.CateShopBean;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class CateBannerClickListener implements OnBannerListener {
  final CateActivity activity;
  final List list;

  CateBannerClickListener(CateActivity activity, List list) {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void OnBannerClick(int position) {
    // position is used directly as an index, so the list's order must match the banner's item
    // order.
    CateShopBean.AdDatasBean data = (CateShopBean.AdDatasBean) list.get(position);
    activity.openShopActivity(data.getShopName(),
            data.getShop_id(),
            data.getMobile(),
            "",
            data.getShop_address(),
            data.getPic());
  }
}
