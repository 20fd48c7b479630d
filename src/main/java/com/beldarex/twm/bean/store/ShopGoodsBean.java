/*
 * Carries a shop's goods listing, a list of product entries and a list of picture entries, on top
 * of LogicBean; both lists are held by reference and stay null until set.
 */
package com.beldarex.twm.bean.store;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

public class ShopGoodsBean extends LogicBean{

    private List<OnlineShopGoodOutBean> online_shop_good_out;
    private List<ShowPicsBean> show_pics;

    public List<OnlineShopGoodOutBean> getOnline_shop_good_out() {
        return online_shop_good_out;
    }

    public List<ShowPicsBean> getShow_pics() {
        return show_pics;
    }

    public void setOnline_shop_good_out(List<OnlineShopGoodOutBean> online_shop_good_out) {
        this.online_shop_good_out = online_shop_good_out;
    }

    public void setShow_pics(List<ShowPicsBean> show_pics) {
        this.show_pics = show_pics;
    }

    /**
     * One product entry; implementing Serializable lets it go through Java serialization, which
     * also needs the concrete pics list to be serializable. Prices are doubles, so amounts are
     * binary approximations and sums can carry rounding error, for example 0.1 + 0.2 giving
     * 0.30000000000000004.
     */
    public static class OnlineShopGoodOutBean implements Serializable{
        /**
         * Kept as text; no date parsing happens here.
         */
        private String createtime_str;
        private String id;
        private String product_name;
        private double promotion_price;
        private double the_unit_price;
        private List<String> pics;

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getId() {
            return id;
        }

        public List<String > getPics() {
            return pics;
        }

        public String getProduct_name() {
            return product_name;
        }

        public double getPromotion_price() {
            return promotion_price;
        }

        public double getThe_unit_price() {
            return the_unit_price;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setPromotion_price(double promotion_price) {
            this.promotion_price = promotion_price;
        }

        public void setThe_unit_price(double the_unit_price) {
            this.the_unit_price = the_unit_price;
        }
    }

    /**
     * Not Serializable, unlike the product entry, so it cannot go through Java serialization as it
     * stands.
     */
    public static class ShowPicsBean {
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
