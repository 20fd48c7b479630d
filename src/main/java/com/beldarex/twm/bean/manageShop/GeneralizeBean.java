/*
 * Holds a shop name and a list of goods records on top of LogicBean. The outer class owns the name
 * and the list reference. Each nested record pairs goods and shop text values with two double
 * amounts. No parsing, rounding or copying happens here, so the values read back are exactly those
 * stored.
 */
package com.beldarex.twm.bean.manageShop;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class GeneralizeBean extends LogicBean {

    private String shop_name;
    /**
     * Null until set; the getter returns this same reference, so edits made through it affect the
     * bean.
     */
    private List<ShopZhongShopGoodsListBean> shopZhongShopGoodsList;

    public String getShop_name() {
        return shop_name;
    }

    public List<ShopZhongShopGoodsListBean> getShopZhongShopGoodsList() {
        return shopZhongShopGoodsList;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShopZhongShopGoodsList(List<ShopZhongShopGoodsListBean> shopZhongShopGoodsList) {
        this.shopZhongShopGoodsList = shopZhongShopGoodsList;
    }

    /**
     * One goods record; static nested, so it can be built without an outer GeneralizeBean.
     */
    public static class ShopZhongShopGoodsListBean {

        /**
         * Field names mix snake_case (createtime_str, goods_id) and camelCase (shopId, shopName),
         * and each accessor repeats its field's spelling, so getCreatetime_str and getShopId sit
         * side by side and a rename must touch field, getter and setter together.
         */
        private String createtime_str;
        private String detailed_address;
        private String goods_id;
        private String goods_logo;
        private String goods_name;
        private String mobile;
        private String photo;
        private String product_name;
        /**
         * One of two double fields, with the_unit_price; it defaults to 0.0 when never set, and as
         * binary floating point it holds a value such as 0.1 only approximately, so display code
         * needs its own rounding.
         */
        private double promotion_price;
        /**
         * shopId and shopName repeat shop data in every record, apart from the outer shop_name,
         * and nothing here keeps them consistent with each other.
         */
        private String shopId;
        private String shopName;
        private String shopType;
        private double the_unit_price;

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_logo() {
            return goods_logo;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhoto() {
            return photo;
        }

        public String getProduct_name() {
            return product_name;
        }

        public double getPromotion_price() {
            return promotion_price;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopType() {
            return shopType;
        }

        public double getThe_unit_price() {
            return the_unit_price;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_logo(String goods_logo) {
            this.goods_logo = goods_logo;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setPromotion_price(double promotion_price) {
            this.promotion_price = promotion_price;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public void setThe_unit_price(double the_unit_price) {
            this.the_unit_price = the_unit_price;
        }
    }
}
