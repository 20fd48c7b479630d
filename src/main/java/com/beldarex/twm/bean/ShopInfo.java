/*
 * Wraps a list of ShopinfoBean records, each a flat set of shop details with getters and setters
 * and no logic. Callers get the list from getShopinfo, which returns the stored reference, and
 * then read each record's fields. Timestamps are longs, flags are ints and coordinates are
 * Strings, so any numeric use of latitude or longitude needs parsing by the caller. Unset strings
 * read as null and unset numbers as 0.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ShopInfo extends LogicBean {

    /**
     * Null until set, while an empty list is stored as given, so callers must handle both null and
     * zero entries.
     */
    private List<ShopinfoBean> shopinfo;

    public List<ShopinfoBean> getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(List<ShopinfoBean> shopinfo) {
        this.shopinfo = shopinfo;
    }

    /**
     * One shop record. Setters store values as given, with no validation or trimming.
     */
    public static class ShopinfoBean {
        private String id;
        private String user_id;
        private String business_flag;
        private String shop_name;
        private String industry;
        /**
         * detailed_address and detailedAddress are two separate fields with their own accessors.
         * Setting one leaves the other unchanged.
         */
        private String detailed_address;
        private String shop_manager;
        private String mobile;
        /**
         * updatetime, createtime and deletetime are raw longs with no unit conversion applied
         * here. createtime_str is kept apart and is not derived from createtime.
         */
        private long updatetime;
        private long createtime;
        private long deletetime;
        /**
         * is_delete, system_online, user_online and is_apply_weixin are ints that default to 0. No
         * constants or checks here limit their values.
         */
        private int is_delete;
        private String updateuser;
        private int system_online;
        private int user_online;
        private String start_time;
        private String end_time;
        private String createtime_str;
        private String detailedAddress;
        private String build_id;
        private int shop_type;
        private String shopLogo;
        /**
         * Coordinates are Strings here, unlike the double fields in ShopBean.ShopListBean and
         * ShopInfoBean. Handle null or non-numeric text before parsing, because Double.parseDouble
         * throws on null and on text such as "abc".
         */
        private String longitude;
        private String latitude;
        /**
         * Set as given, with no check for negative values.
         */
        private int membership_threshold;
        private int is_apply_weixin;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getBusiness_flag() {
            return business_flag;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getIndustry() {
            return industry;
        }

        public String getMobile() {
            return mobile;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public long getCreatetime() {
            return createtime;
        }

        public long getDeletetime() {
            return deletetime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public int getSystem_online() {
            return system_online;
        }

        public int getUser_online() {
            return user_online;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getBuild_id() {
            return build_id;
        }

        public int getShop_type() {
            return shop_type;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public int getMembership_threshold() {
            return membership_threshold;
        }

        public int getIs_apply_weixin() {
            return is_apply_weixin;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setBusiness_flag(String business_flag) {
            this.business_flag = business_flag;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public String getShop_manager() {
            return shop_manager;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public void setShop_manager(String shop_manager) {
            this.shop_manager = shop_manager;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setDeletetime(long deletetime) {
            this.deletetime = deletetime;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public void setSystem_online(int system_online) {
            this.system_online = system_online;
        }

        public void setUser_online(int user_online) {
            this.user_online = user_online;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setBuild_id(String build_id) {
            this.build_id = build_id;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setMembership_threshold(int membership_threshold) {
            this.membership_threshold = membership_threshold;
        }

        public void setIs_apply_weixin(int is_apply_weixin) {
            this.is_apply_weixin = is_apply_weixin;
        }
    }
}
