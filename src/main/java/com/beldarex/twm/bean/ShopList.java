/*
 * Holds a SellInfoBean of text totals and a list of ShopListBean entries, each a flat shop record.
 * ShopListBean implements Serializable, so entries can go through Java serialization, and ShopHome
 * reuses this same entry type. All members are getters and setters with no logic, and unset fields
 * stay null or 0.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

public class ShopList extends LogicBean {

    /**
     * Both fields are null until set and are stored by reference, with no copy.
     */
    private SellInfoBean sell_info;
    private List<ShopListBean> shopList;

    public SellInfoBean getSell_info() {
        return sell_info;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setSell_info(SellInfoBean sell_info) {
        this.sell_info = sell_info;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * total_count is a String here, unlike the int in ShopHome.SellInfoBean. Parse it before doing
     * arithmetic, e.g. Integer.parseInt("12") gives 12.
     */
    public static class SellInfoBean {

        private String total_count;
        private String createtime_str;

        public String getTotal_count() {
            return total_count;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }
    }

    /**
     * Serializable with no serialVersionUID declared, so the JVM computes one from the class
     * shape. Adding or removing members changes that value and can stop data serialized before the
     * change from being read back.
     */
    public static class ShopListBean implements Serializable {

        private String id;
        private String my_shop_url;
        /**
         * shop_money is the only numeric field. Counts such as shop_order and shop_on_count are
         * Strings and need parsing for arithmetic.
         */
        private double shop_money;
        private String status;
        private String shop_name;
        private String fan_shop_id;
        private String shop_manager;
        private String mobile;
        private String shop_order;
        private String shop_on_count;
        private String shop_type;
        /**
         * link and my_shop_url are separate strings; neither is derived from the other.
         */
        private String link;
        private String createtime_str;
        private String detailed_address;

        public String getId() {
            return id;
        }

        public String getMy_shop_url() {
            return my_shop_url;
        }

        public double getShop_money() {
            return shop_money;
        }

        public String getStatus() {
            return status;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getFan_shop_id() {
            return fan_shop_id;
        }

        public String getShop_manager() {
            return shop_manager;
        }

        public String getMobile() {
            return mobile;
        }

        public String getShop_order() {
            return shop_order;
        }

        public String getShop_on_count() {
            return shop_on_count;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getLink() {
            return link;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMy_shop_url(String my_shop_url) {
            this.my_shop_url = my_shop_url;
        }

        public void setShop_money(int shop_money) {
            this.shop_money = shop_money;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setFan_shop_id(String fan_shop_id) {
            this.fan_shop_id = fan_shop_id;
        }

        public void setShop_manager(String shop_manager) {
            this.shop_manager = shop_manager;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setShop_order(String shop_order) {
            this.shop_order = shop_order;
        }

        public void setShop_on_count(String shop_on_count) {
            this.shop_on_count = shop_on_count;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }
    }
}
