/*
 * Pairs two nested records, one describing a recommender and one describing a bound business, each
 * held as plain string fields. The outer bean only stores and returns the two references, and
 * either may be null when the other is present. The two nested types share some field names but
 * have no common supertype, so code handling both must treat them separately.
 */
package com.beldarex.twm.bean.fan;

import com.beldarex.twm.bean.base.LogicBean;

/**
 * 我的推荐人详情
 */

public class RecommenderBean extends LogicBean {

    /**
     * Both nested objects are null until set, so callers reading either one must null-check it
     * first.
     */
    private MyRecommender myRecommender;
    private MyBindingBusiness myBindingBusiness;

    public MyRecommender getMyRecommender() {
        return myRecommender;
    }

    public MyBindingBusiness getMyBindingBusiness() {
        return myBindingBusiness;
    }

    public void setMyRecommender(MyRecommender myRecommender) {
        this.myRecommender = myRecommender;
    }

    public void setMyBindingBusiness(MyBindingBusiness myBindingBusiness) {
        this.myBindingBusiness = myBindingBusiness;
    }

    /**
     * Holds contact and profile strings, with no format checked on any of them. It keeps
     * createtime_str and createtimeStr as two separate fields, each with its own accessor pair,
     * and nothing copies one into the other.
     */
    public static class MyRecommender {

        private String mobile;
        private String avatar;
        private String nickname;
        /**
         * Free text; no set of allowed values is enforced here or in MyBindingBusiness.
         */
        private String status;
        private String createtime_str;
        private String createtimeStr;

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getCreatetimeStr() {
            return createtimeStr;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setCreatetimeStr(String createtimeStr) {
            this.createtimeStr = createtimeStr;
        }
    }

    /**
     * Has createtime_str but no createtimeStr, so code that reads getCreatetimeStr from
     * MyRecommender has no counterpart to call on this type.
     */
    public static class MyBindingBusiness {

        /**
         * mobile and avatar carry the same names as the fields in MyRecommender but belong to an
         * unrelated type, so values must be copied between them explicitly.
         */
        private String mobile;
        private String avatar;
        private String shop_name;
        private String detailed_address;
        private String shop_photo;
        private String status;
        private String createtime_str;

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public String getShop_photo() {
            return shop_photo;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public void setShop_photo(String shop_photo) {
            this.shop_photo = shop_photo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }
    }
}
