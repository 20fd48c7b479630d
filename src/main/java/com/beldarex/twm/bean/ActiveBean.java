/*
 * Holds a response that carries a list of merchant activity records. ActiveBean extends LogicBean
 * and adds only that list. The nested MerchantActivityInfoBean stores each record's id, two
 * integer amounts, an integer delete flag, the owning user id and a creation time as text. Nothing
 * here computes or checks values; callers read and write through plain accessors.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

public class ActiveBean extends LogicBean {

    /**
     * Null until set, since nothing initialises it, so callers must check before iterating.
     */
    private List<MerchantActivityInfoBean> merchant_activity_info;

    public List<MerchantActivityInfoBean> getMerchant_activity_info() {
        return merchant_activity_info;
    }

    public void setMerchant_activity_info(List<MerchantActivityInfoBean> merchant_activity_info) {
        this.merchant_activity_info = merchant_activity_info;
    }

    /**
     * Implements Serializable so a record can go through Java serialization; all its fields are
     * Strings or ints, which serialize with no extra handling.
     */
    public static class MerchantActivityInfoBean implements Serializable {

        private String id;
        /**
         * Whole-number amounts stored as given; this class does no rounding, range checking or
         * unit conversion.
         */
        private int activity_amount;
        private int discount_amount;
        private int is_delete;
        private String user_id;
        private String createtime_str;

        public int getActivity_amount() {
            return activity_amount;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public int getDiscount_amount() {
            return discount_amount;
        }

        public String getId() {
            return id;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setActivity_amount(int activity_amount) {
            this.activity_amount = activity_amount;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setDiscount_amount(int discount_amount) {
            this.discount_amount = discount_amount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
