/*
 * Holds a SellInfoBean of sales totals and a list of shop entries that reuses
 * ShopList.ShopListBean. All members are plain getters and setters, and unset objects stay null.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * 店铺管理首页接口
 */

public class ShopHome extends LogicBean {

    private SellInfoBean sell_info;
    /**
     * Entries are ShopList.ShopListBean, not ShopBean.ShopListBean, so they are Serializable
     * rather than Parcelable.
     */
    private List<ShopList.ShopListBean> shopList;

    public SellInfoBean getSell_info() {
        return sell_info;
    }

    public List<ShopList.ShopListBean> getShopList() {
        return shopList;
    }

    public void setSell_info(SellInfoBean sell_info) {
        this.sell_info = sell_info;
    }

    public void setShopList(List<ShopList.ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * Separate from ShopList.SellInfoBean. Here the totals are numbers, with total_money as a
     * double, while there total_count is a String.
     */
    public static class SellInfoBean {

        private int total_count;
        private double total_money;
        private int total_order;

        public int getTotal_count() {
            return total_count;
        }

        public double getTotal_money() {
            return total_money;
        }

        public int getTotal_order() {
            return total_order;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setTotal_money(double total_money) {
            this.total_money = total_money;
        }

        public void setTotal_order(int total_order) {
            this.total_order = total_order;
        }
    }
}
