/*
 * Holds two nested objects, userInfo and userRealNameInfo, alongside the logicStatus, msg and
 * token it inherits from LogicBean. One instance therefore carries both the account figures and
 * the profile details. The nested classes only hold fields behind getters and setters, and they
 * share no state. Both references stay null until set, so callers must check each one before
 * reading through it.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

public class UserInfo extends LogicBean {

    /**
     * Both nested references are stored and returned as given, with no copy, so an edit made
     * through a getter's result changes this bean's data.
     */
    private UserRealNameInfo userRealNameInfo;
    private UserInfoBean userInfo;


    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public UserRealNameInfo getUserRealNameInfo() {
        return userRealNameInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserRealNameInfo(UserRealNameInfo userRealNameInfo) {
        this.userRealNameInfo = userRealNameInfo;
    }

    /**
     * Account figures: the five double fields read 0.0 until set, so a figure never filled in
     * looks the same as a real zero, and the three String fields read null.
     */
    public static class UserInfoBean {

        private String createtime_str;
        private double yesterday_earnings;
        private double cumulative_income;
        private double merchant_proceeds;
        private String user_id;
        private double consumer_preference;
        private double account_balance;
        private String user_post;

        public double getAccount_balance() {
            return account_balance;
        }

        public double getConsumer_preference() {
            return consumer_preference;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public double getCumulative_income() {
            return cumulative_income;
        }

        public double getMerchant_proceeds() {
            return merchant_proceeds;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_post() {
            return user_post;
        }

        public double getYesterday_earnings() {
            return yesterday_earnings;
        }

        public void setAccount_balance(double account_balance) {
            this.account_balance = account_balance;
        }

        public void setConsumer_preference(double consumer_preference) {
            this.consumer_preference = consumer_preference;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setCumulative_income(double cumulative_income) {
            this.cumulative_income = cumulative_income;
        }

        public void setMerchant_proceeds(double merchant_proceeds) {
            this.merchant_proceeds = merchant_proceeds;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_post(String user_post) {
            this.user_post = user_post;
        }

        public void setYesterday_earnings(double yesterday_earnings) {
            this.yesterday_earnings = yesterday_earnings;
        }
    }

    /**
     * Profile details: all nine fields are Strings that stay null until set, including mobile,
     * pt_id_number and post_level, so nothing is parsed or checked here.
     */
    public static class UserRealNameInfo {

        /**
         * This createtime_str is a separate field from the one in UserInfoBean, so setting one
         * leaves the other unchanged.
         */
        private String createtime_str;
        private String pt_id_number;
        private String avatar;
        /**
         * realName and postName are camelCase while the other fields are snake_case, so each binds
         * to a key spelled exactly like its field.
         */
        private String realName;
        private String my_photo;
        private String nickname;
        private String mobile;
        private String postName;
        private String post_level;


        public String getAvatar() {
            return avatar;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMy_photo() {
            return my_photo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPostName() {
            return postName;
        }

        public String getPost_level() {
            return post_level;
        }

        public String getPt_id_number() {
            return pt_id_number;
        }

        public String getRealName() {
            return realName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMy_photo(String my_photo) {
            this.my_photo = my_photo;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public void setPost_level(String post_level) {
            this.post_level = post_level;
        }

        public void setPt_id_number(String pt_id_number) {
            this.pt_id_number = pt_id_number;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
