/*
 * Wraps a list of UserCommodityBean entries, the type nested in GoodsCategory.CommodityBean, with
 * one getter and one setter. The list is null until set.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class UserCategoryBean extends LogicBean {

    private List<GoodsCategory.CommodityBean.UserCommodityBean> user_commodity_class;

    public List<GoodsCategory.CommodityBean.UserCommodityBean> getUser_commodity_class() {
        return user_commodity_class;
    }

    public void setUser_commodity_class(List<GoodsCategory.CommodityBean.UserCommodityBean> user_commodity_class) {
        this.user_commodity_class = user_commodity_class;
    }

}
