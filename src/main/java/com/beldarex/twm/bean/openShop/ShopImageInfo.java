/*
 * Wraps a single shop-opening application record made of image references, a creation-time string
 * and a failure reason, all stored as plain strings. The outer class only carries the nested
 * ApplyOpenShopInfoBean, which stays null until a caller sets it.
 */
package com.beldarex.twm.bean.openShop;

import com.beldarex.twm.bean.base.LogicBean;

public class ShopImageInfo extends LogicBean {

    private ApplyOpenShopInfoBean apply_open_shop_info;

    public ApplyOpenShopInfoBean getApply_open_shop_info() {
        return apply_open_shop_info;
    }

    public void setApply_open_shop_info(ApplyOpenShopInfoBean apply_open_shop_info) {
        this.apply_open_shop_info = apply_open_shop_info;
    }

    public static class ApplyOpenShopInfoBean {

        /**
         * All five fields are strings with no checks, so empty, null or malformed values pass
         * through unchanged to whoever reads them.
         */
        private String business_license_photo;
        private String createtime_str;
        private String fail_reason;
        private String shop_log;
        private String shopphoto;

        public String getBusiness_license_photo() {
            return business_license_photo;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public String getShop_log() {
            return shop_log;
        }

        public String getShopphoto() {
            return shopphoto;
        }

        public void setBusiness_license_photo(String business_license_photo) {
            this.business_license_photo = business_license_photo;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }

        public void setShop_log(String shop_log) {
            this.shop_log = shop_log;
        }

        public void setShopphoto(String shopphoto) {
            this.shopphoto = shopphoto;
        }
    }
}
