/*
 * Bundles one shop's details, its goods categories and its goods in a single LogicBean subclass.
 * They are held as three separate fields that callers set and read on their own, with no object
 * references between them. Only GoodsListBean implements Serializable, and it adds a local isHide
 * flag beside the fields filled from data. All members are plain accessors with no validation or
 * derived values.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

public class CateShopInfoAndGoods extends LogicBean {


    /**
     * Null until set; the shop details are independent of the two lists, so any of the three may
     * be present without the others.
     */
    private ShopInfoBean shop_info;
    private List<GoodsClassListBean> goods_class_list;
    private List<GoodsListBean> goods_list;

    public List<GoodsClassListBean> getGoods_class_list() {
        return goods_class_list;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public void setGoods_class_list(List<GoodsClassListBean> goods_class_list) {
        this.goods_class_list = goods_class_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public void setShop_info(ShopInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    /**
     * Not Serializable, unlike GoodsListBean, so it cannot be passed whole where Java
     * serialization is required.
     */
    public static class ShopInfoBean {

        private String shopId;
        private String shopLogo;
        private String shopManager;
        private String shopMobile;
        private String shopName;
        /**
         * Coordinates are kept as Strings, so callers must parse them before any arithmetic, and
         * an unparsable value fails there, not here.
         */
        private String longitude;
        private String latitude;
        private String createtime_str;

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopManager() {
            return shopManager;
        }

        public String getShopMobile() {
            return shopMobile;
        }

        public String getShopName() {
            return shopName;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setShopManager(String shopManager) {
            this.shopManager = shopManager;
        }

        public void setShopMobile(String shopMobile) {
            this.shopMobile = shopMobile;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

    /**
     * One category row with an integer delete flag, an updater id, a long delete time, and a
     * creation time held both as a long and as text.
     */
    public static class GoodsClassListBean {

        private String id;
        private String categories_of_id;
        private String category_name;
        private int is_delete;
        private String updateuser;
        /**
         * deletetime and createtime are longs that stay 0 when never set; only createtime has a
         * text form as well.
         */
        private long deletetime;
        private long createtime;
        private String shop_id;
        private String user_id;
        private String createtime_str;

        public String getCategories_of_id() {
            return categories_of_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public long getDeletetime() {
            return deletetime;
        }

        public String getId() {
            return id;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCategories_of_id(String categories_of_id) {
            this.categories_of_id = categories_of_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setDeletetime(long deletetime) {
            this.deletetime = deletetime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Serializable, so a goods row can be passed whole where Java serialization is used; its
     * fields are all Strings, numbers or a boolean.
     */
    public static class GoodsListBean implements Serializable{

        private String id;
        private String class_id;
        private String name;
        /**
         * price is a double while prc is a separate String; this class never derives one from the
         * other.
         */
        private double price;
        private String storage_state;
        private String prc;
        /**
         * num defaults to 0 and is not tied to get_good_count, which is kept as a String.
         */
        private int num;
        //分拣后的销售数。
        private String get_good_count;
        private String createtime_str;

        private boolean isHide;             //表明是否已经分拣。

        public String getClass_id() {
            return class_id;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getGet_good_count() {
            return get_good_count;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getPrc() {
            return prc;
        }

        public double getPrice() {
            return price;
        }

        public String getStorage_state() {
            return storage_state;
        }

        /**
         * Defaults to false; only setHide changes it.
         */
        public boolean isHide() {
            return isHide;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setGet_good_count(String get_good_count) {
            this.get_good_count = get_good_count;
        }

        /**
         * The accessor pair uses the isX/setX form, so setHide(true) makes isHide() return true.
         */
        public void setHide(boolean hide) {
            isHide = hide;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrc(String prc) {
            this.prc = prc;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setStorage_state(String storage_state) {
            this.storage_state = storage_state;
        }
    }
}
