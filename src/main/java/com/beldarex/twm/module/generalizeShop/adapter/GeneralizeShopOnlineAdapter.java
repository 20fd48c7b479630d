/*
 * Renders GeneralizeShopItem rows, choosing for each row whether to show the bean's shop data or
 * its goods data. Both view types are registered to the same layout, so only convert tells them
 * apart, by filling the shared image and text views differently.
 */
package com.beldarex.twm.module.generalizeShop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.recommend.GeneralizeItemBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

/**
 * Description: 商户在线联盟适配器
 */
public class GeneralizeShopOnlineAdapter extends BaseMultiItemQuickAdapter<GeneralizeShopItem, BaseViewHolder> {

  public GeneralizeShopOnlineAdapter(List<GeneralizeShopItem> data) {
    super(data);
    // Types 0 and 1 map to one layout; adding a new type needs both an entry here and a case in
    // convert.
    addItemType(0, R.layout.item_store_recommned);
    addItemType(1, R.layout.item_store_recommned);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, GeneralizeShopItem bean) {
    GeneralizeItemBean generalizeItemBean = bean.getBean();
    // Registered before the switch, so the row container reports clicks even for a type that
    // convert leaves unfilled.
    baseViewHolder.addOnClickListener(R.id.ll_rec_store);
    String content = "";
    switch (bean.getItemType()) {
      case 0:
        AppImageLoader.LoadImage(mContext, generalizeItemBean.getShop_logo(), (ImageView) baseViewHolder.getView(R.id.iv_rec_image));
        content = generalizeItemBean.getShop_name();
        break;
      case 1:
        AppImageLoader.LoadImage(mContext, generalizeItemBean.getGoods_logo(), (ImageView) baseViewHolder.getView(R.id.iv_rec_image));
        content = generalizeItemBean.getGoods_the_unit_price();
        break;
      // Any other type returns before setText, so the recycled view keeps whatever text it held
      // before.
      default:
        return;
    }
    baseViewHolder.setText(R.id.tv_rec, content);
  }
}
