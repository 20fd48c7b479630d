/*
 * Wraps a list of a user's shipping addresses in a LogicBean subclass. Each UserShippingAddBean
 * keeps the consignee's name and mobile, province, city and area ids, and a detailed address line.
 * It also keeps two integer flags and a creation time held both as a long and as text. A separate
 * isIndent boolean has its own accessor pair and is set only through setIndent. All members are
 * plain accessors with no checks or derived values.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description 根据用户id查找用户收货地址
 *
 */
public class AddressList extends LogicBean {

    /**
     * Null until set; a null list and an empty list are different states that callers must tell
     * apart.
     */
    private List<UserShippingAddBean> user_shipping_add;

    public List<UserShippingAddBean> getUser_shipping_add() {
        return user_shipping_add;
    }

    public void setUser_shipping_add(List<UserShippingAddBean> user_shipping_add) {
        this.user_shipping_add = user_shipping_add;
    }

    /**
     * Serializable, so an address can be passed whole where Java serialization is used; every
     * field is a String, int, long or boolean.
     */
    public static class UserShippingAddBean implements Serializable {

        private String id;
        private String consignee_name;
        private String area_id;
        private String user_id;
        private String consignee_mobile;
        /**
         * Integer flags read and written as-is; no range of values is enforced here.
         */
        private int is_address;
        private int is_delete;
        private String createtime_str;
        /**
         * createtime and createtime_str are stored independently, so setting one never updates the
         * other.
         */
        private long createtime;
        private String province_id;
        private String city_id;
        private String detailed_add;

        /**
         * Defaults to false. Its accessors use the isX/setX form, so setIndent(true) makes
         * isIndent() return true.
         */
        private boolean isIndent;

        public boolean isIndent() {
            return isIndent;
        }

        public void setIndent(boolean indent) {
            isIndent = indent;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getConsignee_mobile() {
            return consignee_mobile;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getDetailed_add() {
            return detailed_add;
        }

        public String getId() {
            return id;
        }

        public int getIs_address() {
            return is_address;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setConsignee_mobile(String consignee_mobile) {
            this.consignee_mobile = consignee_mobile;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setDetailed_add(String detailed_add) {
            this.detailed_add = detailed_add;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_address(int is_address) {
            this.is_address = is_address;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
