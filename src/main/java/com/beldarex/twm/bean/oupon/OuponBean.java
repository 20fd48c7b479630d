/*
 * Carries a LogicBean plus one list of storedCouponList records, each holding nine String fields
 * such as coupon_name, coupon_number, start_time and end_time. The setters store values unchanged
 * and the getters return them, with no checks or conversion, so times and counts stay text.
 */
package com.beldarex.twm.bean.oupon;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class OuponBean extends LogicBean {
    /**
     * The field name matches the nested type storedCouponList, and the type argument resolves to
     * that class. The list is held by reference, so edits to it show through getStoredCouponList.
     */
    private List<storedCouponList> storedCouponList;

    public List<storedCouponList> getStoredCouponList() {
        return storedCouponList;
    }

    public void setStoredCouponList(List<storedCouponList> storedCouponList) {
        this.storedCouponList = storedCouponList;
    }

    /**
     * Non-static inner class: each instance needs an enclosing OuponBean and is created as
     * outer.new storedCouponList().
     */
    public class storedCouponList{
        private String applicable_value;
        private String coupon_name;
        private String coupon_number;
        private String create_time;
        private String effective_status;
        private String end_time;
        private String id;
        private String start_time;
        /**
         * use_number and coupon_number are separate texts; nothing here compares them or keeps one
         * within the other.
         */
        private String use_number;

        public void setApplicable_value(String applicable_value) {
            this.applicable_value = applicable_value;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setCoupon_number(String coupon_number) {
            this.coupon_number = coupon_number;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEffective_status(String effective_status) {
            this.effective_status = effective_status;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setUse_number(String use_number) {
            this.use_number = use_number;
        }

        public String getApplicable_value() {
            return applicable_value;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getCoupon_number() {
            return coupon_number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEffective_status() {
            return effective_status;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUse_number() {
            return use_number;
        }
    }
}
