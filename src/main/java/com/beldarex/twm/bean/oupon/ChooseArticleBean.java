/*
 * Wraps a LogicBean around one list of myGeneralMerchandiseGoods records, each a set of text
 * fields with plain getters and setters. Nothing is parsed, converted or checked: every value,
 * prices and status included, is a String kept exactly as set.
 */
package com.beldarex.twm.bean.oupon;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ChooseArticleBean extends LogicBean {

    /**
     * The field and the nested class share the name myGeneralMerchandiseGoods. Java keeps field
     * and type names apart, so the generic argument refers to the class. The list is stored and
     * returned by reference.
     */
    private List<myGeneralMerchandiseGoods> myGeneralMerchandiseGoods;

    public List<myGeneralMerchandiseGoods> getMyGeneralMerchandiseGoods() {
        return myGeneralMerchandiseGoods;
    }

    public void setMyGeneralMerchandiseGoods(List<myGeneralMerchandiseGoods> myGeneralMerchandiseGoods) {
        this.myGeneralMerchandiseGoods = myGeneralMerchandiseGoods;
    }

    /**
     * Not static, so each instance belongs to an enclosing ChooseArticleBean and must be made
     * through one, as outer.new myGeneralMerchandiseGoods(). Its constructor takes that enclosing
     * instance as an implicit first parameter.
     */
    public class myGeneralMerchandiseGoods {

        private String id;
        private String product_name;
        private String storage_state;
        /**
         * Prices are text, so arithmetic on them needs parsing first, and Double.parseDouble
         * throws on null or on a non-numeric value.
         */
        private String promotion_price;
        private String the_unit_price;
        private String address;
        private String audit_status;
        private String users_on;
        private String use_goods_class_id;
        private String createtime_str;

        public String getAddress() {
            return address;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getId() {
            return id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getPromotion_price() {
            return promotion_price;
        }

        public String getStorage_state() {
            return storage_state;
        }

        public String getThe_unit_price() {
            return the_unit_price;
        }

        public String getUse_goods_class_id() {
            return use_goods_class_id;
        }

        public String getUsers_on() {
            return users_on;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setPromotion_price(String promotion_price) {
            this.promotion_price = promotion_price;
        }

        public void setStorage_state(String storage_state) {
            this.storage_state = storage_state;
        }

        public void setThe_unit_price(String the_unit_price) {
            this.the_unit_price = the_unit_price;
        }

        public void setUse_goods_class_id(String use_goods_class_id) {
            this.use_goods_class_id = use_goods_class_id;
        }

        public void setUsers_on(String users_on) {
            this.users_on = users_on;
        }
    }
}
