/*
 * Holds the details of one shop-opening application as a plain data object: OnlineShopInfoBean,
 * which extends LogicBean, wraps a single ApplyOpenShopBeanBean that carries the application's
 * text fields, several int flags and one long. Values go in only through the setters and come out
 * only through the getters. Nothing is computed, checked or shared between the two classes beyond
 * that one reference.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

public class OnlineShopInfoBean extends LogicBean {

    /**
     * Starts as null, so getApply_open_shop_bean returns null until a value has been assigned;
     * callers must check for that before reading nested fields.
     */
    private ApplyOpenShopBeanBean Apply_open_shop_bean;

    public ApplyOpenShopBeanBean getApply_open_shop_bean() {
        return Apply_open_shop_bean;
    }

    /**
     * Stores the reference as given, null included, with no copy, so later changes to the nested
     * object through either reference are seen by both.
     */
    public void setApply_open_shop_bean(ApplyOpenShopBeanBean Apply_open_shop_bean) {
        this.Apply_open_shop_bean = Apply_open_shop_bean;
    }

    /**
     * Plain nested holder with no link back to its parent; because it is static, it can be created
     * on its own without an OnlineShopInfoBean instance.
     */
    public static class ApplyOpenShopBeanBean {

        /**
         * Identifiers are kept as strings, so no numeric range or parsing is applied here; any
         * text, empty or null, is accepted.
         */
        private String id;
        private String user_id;
        private String shopName;
        private String address;
        private String logoPath;
        private String businessLicense;
        private String businessLicensePath;
        private String idNum;
        private String shopMaster;
        private String phone;
        private String cardFrontPath;
        private String cardBehindPath;
        /**
         * fail_reason and review_status sit side by side but are independent fields; the class
         * does not tie one to the other, so setting a new status leaves any earlier reason in
         * place.
         */
        private String fail_reason;
        /**
         * The int fields review_status, is_delete, shop_type and apply_weixin default to 0 when
         * never set, so a 0 read back cannot be told apart from an unset value.
         */
        private int review_status;
        private String recommedCode;
        private int is_delete;
        /**
         * createtime_str is held as text and is never parsed here, unlike deletetime below, which
         * is a numeric long.
         */
        private String createtime_str;
        private int shop_type;
        private int apply_weixin;
        private String legal_name;
        private String build_number;
        private String industry;
        private String industry_info;
        /**
         * Defaults to 0L when never assigned; as a long rather than a string, it keeps full 64-bit
         * values without any conversion.
         */
        private long deletetime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getBusinessLicensePath() {
            return businessLicensePath;
        }

        public void setBusinessLicensePath(String businessLicensePath) {
            this.businessLicensePath = businessLicensePath;
        }

        public String getIdNum() {
            return idNum;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public String getShopMaster() {
            return shopMaster;
        }

        public void setShopMaster(String shopMaster) {
            this.shopMaster = shopMaster;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCardFrontPath() {
            return cardFrontPath;
        }

        public void setCardFrontPath(String cardFrontPath) {
            this.cardFrontPath = cardFrontPath;
        }

        public String getCardBehindPath() {
            return cardBehindPath;
        }

        public void setCardBehindPath(String cardBehindPath) {
            this.cardBehindPath = cardBehindPath;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }

        public int getReview_status() {
            return review_status;
        }

        public void setReview_status(int review_status) {
            this.review_status = review_status;
        }

        public String getRecommedCode() {
            return recommedCode;
        }

        public void setRecommedCode(String recommedCode) {
            this.recommedCode = recommedCode;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public int getApply_weixin() {
            return apply_weixin;
        }

        public void setApply_weixin(int apply_weixin) {
            this.apply_weixin = apply_weixin;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public void setLegal_name(String legal_name) {
            this.legal_name = legal_name;
        }

        public String getBuild_number() {
            return build_number;
        }

        public void setBuild_number(String build_number) {
            this.build_number = build_number;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getIndustry_info() {
            return industry_info;
        }

        public void setIndustry_info(String industry_info) {
            this.industry_info = industry_info;
        }

        public long getDeletetime() {
            return deletetime;
        }

        public void setDeletetime(long deletetime) {
            this.deletetime = deletetime;
        }
    }
}
