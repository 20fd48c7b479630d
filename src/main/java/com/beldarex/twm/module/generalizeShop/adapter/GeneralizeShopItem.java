/*
 * Wraps one GeneralizeItemBean together with the view type that GeneralizeShopOnlineAdapter
 * switches on, so the same bean can be shown as a shop (type 0) or as goods (type 1).
 */
package com.beldarex.twm.module.generalizeShop.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.beldarex.twm.bean.recommend.GeneralizeItemBean;

/**
 * 推广联盟
 */
public class GeneralizeShopItem implements MultiItemEntity {
  private int itemType;
  private GeneralizeItemBean bean;

  public GeneralizeShopItem(int itemType, GeneralizeItemBean bean) {
    this.itemType = itemType;
    this.bean = bean;

  }

  public GeneralizeItemBean getBean() {
    return bean;
  }

  /**
   * BaseMultiItemQuickAdapter reads this to pick the layout registered for the type.
   */
  @Override
  public int getItemType() {
    return itemType;
  }
}
