/*
 * Carries one nested ApplyOpenShopInfoBean record, a flat holder of shop, license, identity,
 * location and review fields with getters and setters and no logic. The outer bean exposes only
 * that single object, which stays null until set. Numeric fields default to 0 and strings to null,
 * so a freshly built record reads 0 for shop_type, review_status and area_id.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

public class ShopInfoBean extends LogicBean {

    /**
     * A single object rather than a list. It is null when absent, so callers should check it
     * before reading its fields.
     */
    private ApplyOpenShopInfoBean apply_open_shop_info;

    public ApplyOpenShopInfoBean getApply_open_shop_info() {
        return apply_open_shop_info;
    }

    public void setApply_open_shop_info(ApplyOpenShopInfoBean apply_open_shop_info) {
        this.apply_open_shop_info = apply_open_shop_info;
    }

    /**
     * Setters store values as given. Nothing checks that province, city, area and area_id agree,
     * or ties fail_reason to any review_status value.
     */
    public static class ApplyOpenShopInfoBean {

        private String id;
        private String shop_name;
        private String user_id;
        /**
         * address, registered_address and detailed_address are three independent strings; none is
         * built from another here.
         */
        private String address;
        private String build_number;
        /**
         * Kept as a plain String. This bean neither loads nor checks what it refers to.
         */
        private String business_license_photo;
        private String business_license_number;
        private String pt_id_number;
        private String mobile;
        private String registered_address;
        private String legal_person_name;
        private String shop_manager;
        private String industry;
        /**
         * province, city and area are text. area_id is a separate int that reads 0 when not set.
         */
        private String province;
        private String city;
        private String area;
        private String detailed_address;
        private String industry_info;
        /**
         * shop_type, is_delete, area_id and review_status default to 0 when not set, so 0 cannot
         * be told apart from a missing value.
         */
        private int shop_type;
        private int is_delete;
        /**
         * Timestamps are raw longs. createtime_str is stored separately and is not computed from
         * createtime.
         */
        private long updatetime;
        private long deletetime;
        private long createtime;
        private String updateuser;
        /**
         * Coordinates are doubles defaulting to 0.0, so an unset location reads as 0.0, 0.0 rather
         * than null.
         */
        private double latitude;
        private double longitude;
        private int area_id;
        /**
         * A plain int whose allowed values are not defined in this class.
         */
        private int review_status;
        private String fail_reason;
        private String createtime_str;

        public String getId() {
            return id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getAddress() {
            return address;
        }

        public String getBuild_number() {
            return build_number;
        }

        public String getBusiness_license_photo() {
            return business_license_photo;
        }

        public String getBusiness_license_number() {
            return business_license_number;
        }

        public String getPt_id_number() {
            return pt_id_number;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRegistered_address() {
            return registered_address;
        }

        public String getLegal_person_name() {
            return legal_person_name;
        }

        public String getShop_manager() {
            return shop_manager;
        }

        public String getIndustry() {
            return industry;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public String getIndustry_info() {
            return industry_info;
        }

        public int getShop_type() {
            return shop_type;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public long getDeletetime() {
            return deletetime;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getArea_id() {
            return area_id;
        }

        public int getReview_status() {
            return review_status;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBuild_number(String build_number) {
            this.build_number = build_number;
        }

        public void setBusiness_license_photo(String business_license_photo) {
            this.business_license_photo = business_license_photo;
        }

        public void setBusiness_license_number(String business_license_number) {
            this.business_license_number = business_license_number;
        }

        public void setPt_id_number(String pt_id_number) {
            this.pt_id_number = pt_id_number;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRegistered_address(String registered_address) {
            this.registered_address = registered_address;
        }

        public void setLegal_person_name(String legal_person_name) {
            this.legal_person_name = legal_person_name;
        }

        public void setShop_manager(String shop_manager) {
            this.shop_manager = shop_manager;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public void setIndustry_info(String industry_info) {
            this.industry_info = industry_info;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setDeletetime(long deletetime) {
            this.deletetime = deletetime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public void setReview_status(int review_status) {
            this.review_status = review_status;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }
    }
}
