/*
 * Holds a list of stored-value card offers, each row a nested static class with a name, dates,
 * prices, a use rule and a position, read and written through plain accessors. The outer class
 * extends LogicBean and adds only this list, which the setter keeps by reference and which reads
 * as null until set. No prices are computed or compared here.
 */
package com.beldarex.twm.bean.cate;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ValueInfoBean extends LogicBean {
    private List<PurchaseStoredCardListBean> purchaseStoredCardList;

    public List<PurchaseStoredCardListBean> getPurchaseStoredCardList() {
        return purchaseStoredCardList;
    }

    public void setPurchaseStoredCardList(List<PurchaseStoredCardListBean> purchaseStoredCardList) {
        this.purchaseStoredCardList = purchaseStoredCardList;
    }

    /**
     * One card offer. Every field is independent, so setting one price does not change the others.
     */
    public static class PurchaseStoredCardListBean {
        private String card_name;
        private String create_time;
        /**
         * Like latitude and longitude below, this is an int, so fractional values such as 31.25
         * cannot be stored.
         */
        private int distance;
        /**
         * Dates stay as text and nothing here parses them. Ordering by these strings gives a date
         * order only if every value shares one fixed-width format.
         */
        private String effective_date;
        private String id;
        private int latitude;
        private int longitude;
        /**
         * Prices are Strings, so arithmetic needs parsing first. Joining "9.90" and "1.00" with +
         * gives "9.901.00", not 10.90, and parsing can fail on non-numeric text.
         */
        private String sell_price;
        private String store_price;
        private String total_price;
        /**
         * Free text; no structure is enforced here.
         */
        private String use_rule;

        public String getCard_name() {
            return this.card_name;
        }

        public String getCreate_time() {
            return this.create_time;
        }

        public int getDistance() {
            return this.distance;
        }

        public String getEffective_date() {
            return this.effective_date;
        }

        public String getId() {
            return this.id;
        }

        public int getLatitude() {
            return this.latitude;
        }

        public int getLongitude() {
            return this.longitude;
        }

        public String getSell_price() {
            return this.sell_price;
        }

        public String getStore_price() {
            return this.store_price;
        }

        public String getTotal_price() {
            return this.total_price;
        }

        public String getUse_rule() {
            return this.use_rule;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setEffective_date(String effective_date) {
            this.effective_date = effective_date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLatitude(int latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(int longitude) {
            this.longitude = longitude;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public void setStore_price(String store_price) {
            this.store_price = store_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setUse_rule(String use_rule) {
            this.use_rule = use_rule;
        }
    }
}
