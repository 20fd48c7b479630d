/*
 * Holds one goods-detail response: the goods record, its picture records, the seller shop's
 * summary, a shop id, an untyped list of display pictures and a list of online shop goods reused
 * from ShopGoodsBean. Every type here is a plain holder with getters and setters and no logic.
 * Each value is exactly what a caller or mapper set, with null for missing references and 0 for
 * missing numbers. GoodsPicsBean is Serializable while GoodsBean and ShopmessageBean are not,
 * which matters if one of them is placed in a Bundle or Intent.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.bean.store.ShopGoodsBean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoBean extends LogicBean {
    private GoodsBean goods;
    private List<GoodsPicsBean> goods_pics;
    private ShopmessageBean shopmessage;
    /**
     * shopid is stored independently of shopmessage.shopId; nothing here keeps the two equal.
     */
    private String shopid;
    /**
     * Elements are untyped, so a reader must check each element's runtime type before use, and the
     * setter accepts a list of any element type.
     */
    private List<?> show_pics;
    /**
     * The element type is the nested OnlineShopGoodOutBean of ShopGoodsBean, so changing that
     * class changes what this list holds.
     */
    private List<ShopGoodsBean.OnlineShopGoodOutBean> online_shop_good_out;

    public List<ShopGoodsBean.OnlineShopGoodOutBean> getOnline_shop_good_out() {
        return online_shop_good_out;
    }

    public void setOnline_shop_good_out(List<ShopGoodsBean.OnlineShopGoodOutBean> online_shop_good_out) {
        this.online_shop_good_out = online_shop_good_out;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<GoodsPicsBean> getGoods_pics() {
        return goods_pics;
    }

    public void setGoods_pics(List<GoodsPicsBean> goods_pics) {
        this.goods_pics = goods_pics;
    }

    public ShopmessageBean getShopmessage() {
        return shopmessage;
    }

    public void setShopmessage(ShopmessageBean shopmessage) {
        this.shopmessage = shopmessage;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public List<?> getShow_pics() {
        return show_pics;
    }

    public void setShow_pics(List<?> show_pics) {
        this.show_pics = show_pics;
    }

    /**
     * Core goods record. Prices are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004
     * and needs rounding for display or a tolerance when compared.
     */
    public static class GoodsBean {

        private String id;
        private String commodity_description;
        private String product_name;
        private String createtime_str;
        /**
         * promotion_price and the_unit_price are independent; nothing here picks between them or
         * checks that one is lower, and an absent value reads as 0.0.
         */
        private double promotion_price;
        private double the_unit_price;
        private String users_on;
        /**
         * pics holds picture strings directly, separate from the GoodsPicsBean records in
         * goods_pics; nothing keeps the two lists in step.
         */
        private List<String> pics;

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommodity_description() {
            return commodity_description;
        }

        public void setCommodity_description(String commodity_description) {
            this.commodity_description = commodity_description;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public double getPromotion_price() {
            return promotion_price;
        }

        public void setPromotion_price(double promotion_price) {
            this.promotion_price = promotion_price;
        }

        public double getThe_unit_price() {
            return the_unit_price;
        }

        public void setThe_unit_price(double the_unit_price) {
            this.the_unit_price = the_unit_price;
        }

        public String getUsers_on() {
            return users_on;
        }

        public void setUsers_on(String users_on) {
            this.users_on = users_on;
        }
    }

    /**
     * One stored picture record tied to a goods item through goods_id. Serializable, which holds
     * because every field is a String, int or long.
     */
    public static class GoodsPicsBean implements Serializable {

        /**
         * Spelled createuer, and its accessors use the same spelling, so renaming one without the
         * others breaks name-based mapping.
         */
        private String createuer;
        private String createtime_str;
        private String id;
        private String goods_id;
        private String key_name;
        /**
         * address and key_name are separate strings; no method builds one from the other.
         */
        private String address;
        private int is_delete;
        /**
         * createtime and updatetime default to 0 when absent; createtime_str is held separately
         * and is not computed from createtime.
         */
        private long createtime;
        private String updateuser;
        private long updatetime;
        private String user_id;

        public String getCreateuer() {
            return createuer;
        }

        public void setCreateuer(String createuer) {
            this.createuer = createuer;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getKey_name() {
            return key_name;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Shop summary shown with the goods; unlike the sibling beans its fields use camelCase names,
     * so a name-based mapper needs keys spelled that way.
     */
    public static class ShopmessageBean {

        private String shopBuildPostName;
        private String detailedAddress;
        private String shopPicture;
        private String categoryName;
        private String mobile;
        private String shopId;
        private String createtime_str;
        private String shopName;
        /**
         * allNumOrder and shopType are kept as text, so parse them before comparing or counting;
         * as strings, "10" sorts before "9".
         */
        private String allNumOrder;
        private String shopType;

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

        public String getShopPicture() {
            return shopPicture;
        }

        public void setShopPicture(String shopPicture) {
            this.shopPicture = shopPicture;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAllNumOrder() {
            return allNumOrder;
        }

        public void setAllNumOrder(String allNumOrder) {
            this.allNumOrder = allNumOrder;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }
    }
}
