/*
 * Carries a list of shop order records on top of LogicBean, and each record carries its own list
 * of goods lines. All three levels implement Serializable, so the whole tree can go through Java
 * serialization. Order records hold counts and codes as text and total_price as a double, while
 * goods lines hold a text count and a double price. Nothing here derives one value from another.
 */
package com.beldarex.twm.bean.manageShop;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes only state from this class and its Serializable ancestors, so
 * LogicBean's fields are included only if LogicBean is itself Serializable. With no
 * serialVersionUID declared, the runtime computes one from the class shape, so adding, removing or
 * retyping a field changes it.
 */
public class ShopCateOrderBean extends LogicBean implements Serializable{

    /**
     * Declared as the List interface, which is not itself Serializable, so writing the bean
     * succeeds only when the concrete list and every element in it are serializable; a null list
     * is written as null.
     */
    private List<ShopOrderListBean> shop_order_list;

    public List<ShopOrderListBean> getShop_order_list() {
        return shop_order_list;
    }

    public void setShop_order_list(List<ShopOrderListBean> shop_order_list) {
        this.shop_order_list = shop_order_list;
    }

    /**
     * Must stay Serializable: writing the outer bean writes each element of shop_order_list, and a
     * non-serializable element raises NotSerializableException.
     */
    public static class ShopOrderListBean implements Serializable{

        /**
         * all_order_num, finish_num, havesigned_num, wait_money_num and waitsign_num are
         * per-record text; nothing here totals them or ties them to goodslist.
         */
        private String all_order_num;
        /**
         * commodity_price and other_price are text while total_price is a double; no relation
         * among them is computed here, so total_price is whatever was stored.
         */
        private String commodity_price;
        private String createtime_str;
        private String finish_num;
        private String havesigned_num;
        private String head_url;
        private String id;
        private String nickname;
        private String order_code;
        private String other_price;
        private String payState;
        private String store_id;
        private String table_num;
        private String total_count;
        /**
         * Defaults to 0.0 when never set, and as a double it holds decimal amounts only
         * approximately.
         */
        private double total_price;
        private String user_id;
        private String wait_money_num;
        private String waitsign_num;
        /**
         * Follows the same serialization rule as shop_order_list: the concrete list and each
         * GoodslistBean in it must be serializable.
         */
        private List<GoodslistBean> goodslist;

        public String getAll_order_num() {
            return all_order_num;
        }

        public String getCommodity_price() {
            return commodity_price;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getFinish_num() {
            return finish_num;
        }

        public String getHavesigned_num() {
            return havesigned_num;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getOther_price() {
            return other_price;
        }

        public String getPayState() {
            return payState;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getTable_num() {
            return table_num;
        }

        public String getTotal_count() {
            return total_count;
        }

        public double getTotal_price() {
            return total_price;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getWait_money_num() {
            return wait_money_num;
        }

        public String getWaitsign_num() {
            return waitsign_num;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public void setAll_order_num(String all_order_num) {
            this.all_order_num = all_order_num;
        }

        public void setCommodity_price(String commodity_price) {
            this.commodity_price = commodity_price;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setFinish_num(String finish_num) {
            this.finish_num = finish_num;
        }

        public void setHavesigned_num(String havesigned_num) {
            this.havesigned_num = havesigned_num;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public void setOther_price(String other_price) {
            this.other_price = other_price;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setTable_num(String table_num) {
            this.table_num = table_num;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWait_money_num(String wait_money_num) {
            this.wait_money_num = wait_money_num;
        }

        public void setWaitsign_num(String waitsign_num) {
            this.waitsign_num = waitsign_num;
        }

        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        /**
         * Innermost level, also Serializable because it sits inside goodslist and would otherwise
         * stop the whole tree from being written.
         */
        public static class GoodslistBean implements Serializable{

            /**
             * count is text while price is a double, so a line total needs the caller to parse
             * count; nothing here computes it.
             */
            private String count;
            private String goods_id;
            private String goods_name;
            private double price;

            public String getCount() {
                return count;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public double getPrice() {
                return price;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
