/*
 * Holds a LogicBean plus a list of storedCouponOrderList records. Each record has eight String
 * fields, from coupon_name and coupon_order_code to shop_name and its location, all set and read
 * without checks.
 */
package com.beldarex.twm.bean.oupon;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class OuponOrderBean extends LogicBean {

    /**
     * Stored and returned by reference, and null until setStoredCouponOrderList is called.
     */
    private List<storedCouponOrderList> storedCouponOrderList;

    public List<storedCouponOrderList> getStoredCouponOrderList() {
        return storedCouponOrderList;
    }

    public void setStoredCouponOrderList(List<storedCouponOrderList> storedCouponOrderList) {
        this.storedCouponOrderList = storedCouponOrderList;
    }

    /**
     * Inner (non-static) class, so each instance is tied to an enclosing OuponOrderBean and is
     * created through one.
     */
    public class storedCouponOrderList {
        private String coupon_name;
        private String coupon_order_code;
        private String create_time;
        private String detailed_address;
        /**
         * distance, latitude and longitude are Strings here, unlike the double fields of the shop
         * beans in this package. Code that moves values between them has to parse or format, and a
         * null here stays null rather than reading as 0.0.
         */
        private String distance;
        private String latitude;
        private String longitude;
        private String shop_name;

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getCoupon_order_code() {
            return coupon_order_code;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public String getDistance() {
            return distance;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setCoupon_order_code(String coupon_order_code) {
            this.coupon_order_code = coupon_order_code;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }
}
