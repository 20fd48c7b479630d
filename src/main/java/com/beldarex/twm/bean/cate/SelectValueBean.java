/*
 * Holds a list of coupons to choose from, each coupon carrying its own list of shops where it
 * applies, as two levels of nested static classes reached by plain getters and setters. The outer
 * class extends LogicBean and adds only this list. Nothing here selects, filters or sorts coupons.
 * Selection and open state are only stored as text in isSelect and isOpen, and changing them has
 * no effect on any other field.
 */
package com.beldarex.twm.bean.cate;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class SelectValueBean extends LogicBean {
    /**
     * Null until set; the setter keeps the given list object rather than copying it.
     */
    private List<ChoiceCouponListBean> choiceCouponList;

    public List<ChoiceCouponListBean> getChoiceCouponList() {
        return choiceCouponList;
    }

    public void setChoiceCouponList(List<ChoiceCouponListBean> choiceCouponList) {
        this.choiceCouponList = choiceCouponList;
    }

    public static class ChoiceCouponListBean {
        private String coupon_name;
        /**
         * Whole numbers only, so a fractional distance cannot be stored, and no unit is attached
         * here.
         */
        private int distance;
        private String id;
        /**
         * This field and isSelect are Strings rather than booleans, so checks against them are
         * text comparisons, and any value, including null, is accepted.
         */
        private String isOpen;
        private String isSelect;
        /**
         * Coordinates are ints, so a value such as 31.25 cannot be held; only the whole-number
         * part would survive a cast.
         */
        private int latitude;
        /**
         * An int separate from the String id above; nothing here keeps the two in step.
         */
        private int listId;
        private int longitude;
        private String paper_number;

        private List<UseShopListBean> use_shop_list;

        public String getCoupon_name() {
            return this.coupon_name;
        }

        public int getDistance() {
            return this.distance;
        }

        public String getId() {
            return this.id;
        }

        public String getIsOpen() {
            return this.isOpen;
        }

        public String getIsSelect() {
            return this.isSelect;
        }

        public int getLatitude() {
            return this.latitude;
        }

        public int getListId() {
            return this.listId;
        }

        public int getLongitude() {
            return this.longitude;
        }

        public String getPaper_number() {
            return this.paper_number;
        }

        public List<UseShopListBean> getUse_shop_list() {
            return this.use_shop_list;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        public void setLatitude(int latitude) {
            this.latitude = latitude;
        }

        public void setListId(int listId) {
            this.listId = listId;
        }

        public void setLongitude(int longitude) {
            this.longitude = longitude;
        }

        public void setPaper_number(String paper_number) {
            this.paper_number = paper_number;
        }

        public void setUse_shop_list(List<UseShopListBean> use_shop_list) {
            this.use_shop_list = use_shop_list;
        }

        /**
         * Static, so rows are created without an enclosing coupon. coupon_id is the only field
         * that could tie a row back to its coupon, and nothing here checks that it matches the
         * owning coupon's id.
         */
        public static class UseShopListBean {
            private String coupon_id;
            private int distance;
            private int latitude;
            private int longitude;
            private String shop_name;

            public String getCoupon_id() {
                return this.coupon_id;
            }

            public int getDistance() {
                return this.distance;
            }

            public int getLatitude() {
                return this.latitude;
            }

            public int getLongitude() {
                return this.longitude;
            }

            public String getShop_name() {
                return this.shop_name;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setLatitude(int latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(int longitude) {
                this.longitude = longitude;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }
        }
    }
}
