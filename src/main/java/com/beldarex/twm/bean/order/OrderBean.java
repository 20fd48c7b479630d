/*
 * Models an order listing in three levels. The outer bean holds a list of orders and a token. Each
 * order holds its code, its id and a list of goods lines, and each goods line carries price, shop,
 * product and time details. Every class is a plain holder with getters and setters, with no
 * validation or derived values. The token accessors override LogicBean's, so code that holds a
 * LogicBean reference to this object reads and writes this class's own token field through dynamic
 * dispatch.
 */
package com.beldarex.twm.bean.order;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class OrderBean extends LogicBean {

    /**
     * Null until set rather than empty, so callers need a null check before iterating the orders.
     */
    private List<OrderInformationBean> order_information;
    private String token;

    public List<OrderInformationBean> getOrder_information() {
        return order_information;
    }

    /**
     * Returns this class's own field. Because setToken is overridden as well, both accessors stay
     * paired on the same field.
     */
    @Override
    public String getToken() {
        return token;
    }

    public void setOrder_information(List<OrderInformationBean> order_information) {
        this.order_information = order_information;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public static class OrderInformationBean {

        /**
         * order_code and order_id are also stored on each OrderGoodsBean, and nothing here keeps
         * the two copies in step.
         */
        private String order_code;

        private String order_id;
        private List<OrderGoodsBean> order_goods;

        public String getOrder_code() {
            return order_code;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Money values and goods_number are strings, so callers must parse them before doing
         * arithmetic. The only numeric fields are order_status and createtime.
         */
        public static class OrderGoodsBean {

            private String address;
            private String order_code;
            private String order_amount;
            /**
             * If this field is never set it reads as 0, which cannot be told apart from a real
             * status value of 0.
             */
            private int order_status;
            private String the_unit_price;
            private String order_id;
            private String createtime_str;
            private String promotion_price;
            private String shop_id;
            private String product_name;
            private String goods_number;
            private String user_id;
            private String shop_name;
            private String goods_id;
            /**
             * The numeric timestamp is kept separately from createtime_str and neither is computed
             * from the other, so setting one can leave the other out of date.
             */
            private long createtime;

            public String getAddress() {
                return address;
            }

            public long getCreatetime() {
                return createtime;
            }

            public String getCreatetime_str() {
                return createtime_str;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public String getOrder_code() {
                return order_code;
            }

            public String getOrder_id() {
                return order_id;
            }

            public int getOrder_status() {
                return order_status;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getPromotion_price() {
                return promotion_price;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getThe_unit_price() {
                return the_unit_price;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setCreatetime_str(String createtime_str) {
                this.createtime_str = createtime_str;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setPromotion_price(String promotion_price) {
                this.promotion_price = promotion_price;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public void setThe_unit_price(String the_unit_price) {
                this.the_unit_price = the_unit_price;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

        }

    }
}
