/*
 * Carries a coupon listing where each entry pairs a coupon with the shop it can be used at. The
 * outer bean extends LogicBean and holds only the list. Each list element keeps coupon counts,
 * validity times, the shop's address, picture and coordinates as plain strings. No method does
 * more than read or write one field, so outside callers fill and read the list and its entries
 * entirely.
 */
package com.beldarex.twm.bean.card_bag;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class CouponShopListBean extends LogicBean {
    /**
     * Null until setAndroidList is called. The getter hands back this same reference, so a caller
     * that changes the returned list changes the bean's contents.
     */
    private List<androidList> androidList;

    public List<androidList> getAndroidList() {
        return androidList;
    }

    public void setAndroidList(List<androidList> androidList) {
        this.androidList = androidList;
    }
    /**
     * A non-static inner class that shares the field's name. Each instance keeps a reference to an
     * enclosing CouponShopListBean, so it can only be created through one (outer.new
     * androidList()). It holds no logic beyond its accessors.
     */
    public class  androidList{
        private String  applicable_commodity;//	适用的商品的名称(string)
        public String getApplicable_commodity() {
            return applicable_commodity;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getCoupon_number() {
            return coupon_number;
        }

        public String getCoupon_user_id() {
            return coupon_user_id;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public String getDistance() {
            return distance;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getShopPicture() {
            return shopPicture;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getSurplus_number() {
            return surplus_number;
        }

        public String getUse_rule() {
            return use_rule;
        }

        public String getUse_shop_name() {
            return use_shop_name;
        }

        /**
         * Fields marked (number) are still held as String. A caller wanting arithmetic, such as
         * comparing surplus_number against coupon_number, must parse them and handle null or
         * non-numeric text itself.
         */
        private String  coupon_id;//	优惠券的id(number)
        private String  coupon_name;//	优惠券的名称(string)
        private String  coupon_number;//	优惠券的总数量(number)
        private String  coupon_user_id;//	优惠券购买表的id(string)
        private String detailed_address;//	商家的详细地址(string)
        /**
         * distance, latitude and longitude are all strings. Nothing here derives distance from the
         * coordinates; it is kept exactly as it was set.
         */
        private String  distance;//	商家距离我当前位置的距离(string)
        private String  end_time;//	优惠券的结束时间(string)
        private String  latitude;//	商家所在城市的纬度(string)
        private String  longitude;//	商家所在城市的经度(string)
        private String  shopPicture;//	商家的头像(string)
        private String  shop_id;//	商家的id(number)
        private String  start_time;//	优惠券的开始时间(string)
        private String  surplus_number;//	优惠券的剩余数量(number)
        private String  use_rule;//	优惠券的使用规则(string)
        private String  use_shop_name;//	商家的名称

        public void setApplicable_commodity(String applicable_commodity) {
            this.applicable_commodity = applicable_commodity;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setCoupon_number(String coupon_number) {
            this.coupon_number = coupon_number;
        }

        public void setCoupon_user_id(String coupon_user_id) {
            this.coupon_user_id = coupon_user_id;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setShopPicture(String shopPicture) {
            this.shopPicture = shopPicture;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setSurplus_number(String surplus_number) {
            this.surplus_number = surplus_number;
        }

        public void setUse_rule(String use_rule) {
            this.use_rule = use_rule;
        }

        public void setUse_shop_name(String use_shop_name) {
            this.use_shop_name = use_shop_name;
        }
    }
}
