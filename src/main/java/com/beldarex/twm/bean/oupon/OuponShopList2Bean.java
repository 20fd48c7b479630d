/*
 * Holds a LogicBean plus a list of storedCouponQueryShop shop records, whose fields match those of
 * OuponShopListBean's storedCouponQueryShop. Here the nested class is non-static, so its records
 * can only exist inside an OuponShopList2Bean instance. Every accessor only stores or returns a
 * value; nothing derives, converts or validates anything.
 */
package com.beldarex.twm.bean.oupon;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class OuponShopList2Bean extends LogicBean {

    /**
     * The list reference is kept as passed in and handed back as is, so changing that list outside
     * the bean changes the bean's contents.
     */
    private List<storedCouponQueryShop> storedCouponQueryShop;

    public List<storedCouponQueryShop> getStoredCouponQueryShop() {
        return storedCouponQueryShop;
    }

    public void setStoredCouponQueryShop(List<storedCouponQueryShop> storedCouponQueryShop) {
        this.storedCouponQueryShop = storedCouponQueryShop;
    }

    /**
     * As an inner class, its constructor takes the enclosing OuponShopList2Bean as an implicit
     * argument. Create instances as outer.new storedCouponQueryShop().
     */
    public class storedCouponQueryShop {

        private String shopId;
        private String categoryName;
        private String shopName;
        private String shopPicture;
        private String shopType;
        private String shopBuildPostName;
        /**
         * distance_str and the double distance below are set independently; setting one does not
         * fill in or update the other.
         */
        private String distance_str;
        private String detailedAddress;
        /**
         * allNumOrder is a String, not a number, so counting or sorting by it needs parsing first.
         * Compared as text, "10" sorts before "9".
         */
        private String allNumOrder;
        /**
         * Unset doubles read 0.0, so a record with no coordinates looks like one at latitude 0.0,
         * longitude 0.0.
         */
        private double longitude;
        private double distance;
        private double latitude;
        private String mobile;

        public String getAllNumOrder() {
            return allNumOrder;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public double getDistance() {
            return distance;
        }

        public String getDistance_str() {
            return distance_str;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getMobile() {
            return mobile;
        }

        public String getShopBuildPostName() {
            return shopBuildPostName;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopPicture() {
            return shopPicture;
        }

        public String getShopType() {
            return shopType;
        }

        public void setAllNumOrder(String allNumOrder) {
            this.allNumOrder = allNumOrder;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setDistance_str(String distance_str) {
            this.distance_str = distance_str;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setShopBuildPostName(String shopBuildPostName) {
            this.shopBuildPostName = shopBuildPostName;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopPicture(String shopPicture) {
            this.shopPicture = shopPicture;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }
    }
}
