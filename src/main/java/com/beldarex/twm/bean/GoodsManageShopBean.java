/*
 * Holds one page of a shop's goods for management: the page count under model, and a list of
 * products. Each product carries the fields read from the reply plus two kept by the list itself:
 * a "0"/"1" selection flag and whether the select control shows. Only state and those two flags
 * have setters. List code can therefore change them in place while every other field stays as
 * read.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class GoodsManageShopBean extends LogicBean {

    private ModelBean model;
    private List<BasicProductInformatuionBean> basic_Product_Informatuion;

    public ModelBean getModel() {
        return model;
    }

    public List<BasicProductInformatuionBean> getBasic_Product_Informatuion() {
        return basic_Product_Informatuion;
    }

    public static class ModelBean {
        /**
         * The number of pages the goods list can be paged through, as given by the reply.
         */
        private int maxpage;

        public int getMaxpage() {
            return maxpage;
        }
    }

    /**
     * goods_is_select ("0"/"1") and good_show_select are local list state, not sent by the server.
     */
    public static class BasicProductInformatuionBean {
        private String id;
        private String product_name;
        private String address;
        /**
         * A double, so prices are read as numbers, not text.
         */
        private double promotion_price;
        private String state;
        private String storage_state;
        /**
         * Kept as text ("0" or "1") rather than as a boolean like good_show_select, so compare it
         * with equals.
         */
        private String goods_is_select;
        private boolean good_show_select;

        public String getId() {
            return id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getAddress() {
            return address;
        }

        public double getPromotion_price() {
            return promotion_price;
        }

        public String getState() {
            return state;
        }

        /**
         * Lets list code update a product's state in place without reloading the page.
         */
        public void setState(String state) {
            this.state = state;
        }

        public String getStorage_state() {
            return storage_state;
        }

        public String getGoods_is_select() {
            return goods_is_select;
        }

        public void setGoods_is_select(String goods_is_select) {
            this.goods_is_select = goods_is_select;
        }

        public boolean isGood_show_select() {
            return good_show_select;
        }

        public void setGood_show_select(boolean good_show_select) {
            this.good_show_select = good_show_select;
        }
    }
}
