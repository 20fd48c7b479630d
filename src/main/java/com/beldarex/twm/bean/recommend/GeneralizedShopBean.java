/*
 * Describes one shop together with its goods as a nested pair: a single OnlineShopGoodOutBean for
 * the shop and a list of GoodsListBean entries for the goods. It carries the same kinds of data as
 * the flat GeneralizeItemBean, but under different names, for example detailedAddress, my_shop_url
 * and mobile here against shop_detailedAddress, shop_url and shop_mobile there, and the_unit_price
 * against goods_the_unit_price. Code that moves data between the two must map these names by hand.
 * Both nested classes are static, so they can be created without an outer instance.
 */
package com.beldarex.twm.bean.recommend;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class GeneralizedShopBean extends LogicBean{


    /**
     * May be null until set, so readers of the shop fields should check it first.
     */
    private OnlineShopGoodOutBean onlineShopGoodOut;
    /**
     * Stored by reference; the order of goods is whatever order the given list has.
     */
    private List<GoodsListBean> goodsList;

    public OnlineShopGoodOutBean getOnlineShopGoodOut() {
        return onlineShopGoodOut;
    }

    public void setOnlineShopGoodOut(OnlineShopGoodOutBean onlineShopGoodOut) {
        this.onlineShopGoodOut = onlineShopGoodOut;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class OnlineShopGoodOutBean {

        private String shopBuildPostName;
        private String detailedAddress;
        private String my_shop_url;
        private String shop_name;
        private String shop_logo;
        private String shop_id;
        /**
         * Creation time is held only as text; no parsed timestamp is kept beside it.
         */
        private String createtime_str;
        private String mobile;
        /**
         * Untyped picture list, cast per element by the reader.
         */
        private List<?> pics;

        public String getShopBuildPostName() {
            return shopBuildPostName;
        }

        public void setShopBuildPostName(String shopBuildPostName) {
            this.shopBuildPostName = shopBuildPostName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getMy_shop_url() {
            return my_shop_url;
        }

        public void setMy_shop_url(String my_shop_url) {
            this.my_shop_url = my_shop_url;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public List<?> getPics() {
            return pics;
        }

        public void setPics(List<?> pics) {
            this.pics = pics;
        }
    }

    /**
     * One goods entry; unlike GeneralizeItemBean it carries no shop fields, so the shop data comes
     * from the enclosing bean's onlineShopGoodOut.
     */
    public static class GoodsListBean {

        /**
         * Price is text, as in GeneralizeItemBean, and is not parsed here.
         */
        private String the_unit_price;
        private String goods_logo;
        private String goods_name;
        private String createtime_str;
        private String goods_id;
        private List<?> pics;

        public String getThe_unit_price() {
            return the_unit_price;
        }

        public void setThe_unit_price(String the_unit_price) {
            this.the_unit_price = the_unit_price;
        }

        public String getGoods_logo() {
            return goods_logo;
        }

        public void setGoods_logo(String goods_logo) {
            this.goods_logo = goods_logo;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public List<?> getPics() {
            return pics;
        }

        /**
         * Keeps the passed list reference rather than a copy.
         */
        public void setPics(List<?> pics) {
            this.pics = pics;
        }
    }
}
