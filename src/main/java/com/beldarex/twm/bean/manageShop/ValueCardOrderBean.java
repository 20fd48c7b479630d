/*
 * Extends LogicBean with a list of card order rows. Each row holds a card name, consumption and
 * surplus amounts, creation time, mobile and store order code. Every value is a String, so any
 * arithmetic or comparison on the amounts has to parse them first and handle text that is not a
 * number.
 */
package com.beldarex.twm.bean.manageShop;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ValueCardOrderBean extends LogicBean{
    /**
     * The field and its element class share the name storedCardOrderList. The accessors qualify
     * the type as ValueCardOrderBean.storedCardOrderList.
     */
    private List<storedCardOrderList> storedCardOrderList;

    public List<ValueCardOrderBean.storedCardOrderList> getStoredCardOrderList() {
        return storedCardOrderList;
    }

    public void setStoredCardOrderList(List<ValueCardOrderBean.storedCardOrderList> storedCardOrderList) {
        this.storedCardOrderList = storedCardOrderList;
    }

    /**
     * Non-static inner class, so each row holds a reference to an enclosing ValueCardOrderBean and
     * needs one to be constructed.
     */
    public class storedCardOrderList{
        private String card_name;
        /**
         * Stored exactly as set: "12.50" and "12.5" stay different strings, so compare amounts
         * numerically after parsing, not with equals.
         */
        private String consumption_price;
        private String create_time;
        private String mobile;
        private String store_order_code;
        private String surplus_price;

        public String getCard_name() {
            return card_name;
        }

        public String getConsumption_price() {
            return consumption_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMobile() {
            return mobile;
        }

        public String getStore_order_code() {
            return store_order_code;
        }

        public String getSurplus_price() {
            return surplus_price;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setConsumption_price(String consumption_price) {
            this.consumption_price = consumption_price;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setStore_order_code(String store_order_code) {
            this.store_order_code = store_order_code;
        }

        public void setSurplus_price(String surplus_price) {
            this.surplus_price = surplus_price;
        }
    }
}
