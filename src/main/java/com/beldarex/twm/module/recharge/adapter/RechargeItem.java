/*
 * Pairs a RechargeBean with the view type RechargeAdapter uses to pick a layout: 0 for the phone
 * top-up grid and 1 for the flow-package grid. Other values render nothing.
 */
package com.beldarex.twm.module.recharge.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.beldarex.twm.bean.recharge.RechargeBean;

public class RechargeItem implements MultiItemEntity {

    private int itemType;
    private RechargeBean rechargeBean;

    public RechargeItem(int itemType, RechargeBean rechargeBean) {
        this.itemType = itemType;
        this.rechargeBean = rechargeBean;
    }

    public RechargeBean getRechargeBean() {
        return rechargeBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
