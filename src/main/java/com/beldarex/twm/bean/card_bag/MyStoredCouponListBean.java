/*
 * Describes the stored coupons a user holds. The outer bean carries one list, and each coupon
 * entry carries its order, validity and location data plus a nested list of shops where it can be
 * used. Both nested types are non-static inner classes implementing Serializable, so each instance
 * is tied to an enclosing object. Data moves only through getters and setters; nothing is computed
 * or checked here.
 */
package com.beldarex.twm.bean.card_bag;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

public class MyStoredCouponListBean extends LogicBean {
    /**
     * Null until setMyStoredCouponList runs. The getter returns the same list object.
     */
    private List<myStoredCouponList> myStoredCouponList;

    public List<MyStoredCouponListBean.myStoredCouponList> getMyStoredCouponList() {
        return myStoredCouponList;
    }

    public void setMyStoredCouponList(List<MyStoredCouponListBean.myStoredCouponList> myStoredCouponList) {
        this.myStoredCouponList = myStoredCouponList;
    }
    /**
     * Because this is an inner class, a new entry needs an existing MyStoredCouponListBean
     * (outer.new myStoredCouponList()), and it keeps a hidden reference to that outer instance.
     */
    public class  myStoredCouponList implements Serializable {


        /**
         * All coupon values, including counts, ids and times, are Strings. Callers handle any
         * numeric comparison or time ordering, and must allow for null.
         */
        private String applicable_commodity;
        private String coupon_id;
        private String coupon_name;
        private String coupon_number;
        private String coupon_order_code;
        private String coupon_user_id;
        private String create_time;
        private String distance;
        private String end_time;
        private String latitude;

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

        public String getCoupon_order_code() {
            return coupon_order_code;
        }

        public String getCoupon_user_id() {
            return coupon_user_id;
        }

        public String getCreate_time() {
            return create_time;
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

        public String getShop_name() {
            return shop_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getUse_rule() {
            return use_rule;
        }

        /**
         * Exposed as use_shop_list but backed by the myCouponList field. Code that works with
         * field names sees myCouponList, while code using the accessors sees use_shop_list.
         */
        public List<use_shop_list> getUse_shop_list() {
            return myCouponList;
        }

        /**
         * These five fields are declared after the getters but belong to the same entry as the
         * fields above.
         */
        private String longitude;
        private String shop_name;
        private String start_time;
        private String status;
        private String use_rule;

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

        public void setCoupon_order_code(String coupon_order_code) {
            this.coupon_order_code = coupon_order_code;
        }

        public void setCoupon_user_id(String coupon_user_id) {
            this.coupon_user_id = coupon_user_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }



        public void setStatus(String status) {
            this.status = status;
        }

        public void setUse_rule(String use_rule) {
            this.use_rule = use_rule;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * getUse_shop_list.
         */
        public void setUse_shop_list(List<use_shop_list> myCouponList) {
            this.myCouponList = myCouponList;
        }

        /**
         * Null until setUse_shop_list is called, so a coupon with no shops set returns null rather
         * than an empty list.
         */
        private List<use_shop_list> myCouponList;

        /**
         * An inner class of an entry, so creating a shop row needs a myStoredCouponList instance
         * (entry.new use_shop_list()). It repeats distance and coordinates for each shop, so every
         * usable shop keeps its own location.
         */
        public class use_shop_list implements Serializable {
            private String applicable_commodity;
            private String detailed_address;
            private String distance;
            private String latitude;
            private String longitude;
            private String shop_id;
            private String use_shop_name;

            public String getApplicable_commodity() {
                return applicable_commodity;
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

            public String getShop_id() {
                return shop_id;
            }

            public String getUse_shop_name() {
                return use_shop_name;
            }

            public void setApplicable_commodity(String applicable_commodity) {
                this.applicable_commodity = applicable_commodity;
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

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setUse_shop_name(String use_shop_name) {
                this.use_shop_name = use_shop_name;
            }
        }

    }
}
