/*
 * Holds a search result as a LogicBean with two parts: a ModelBean of four paging counters and a
 * list of ShopListBean entries, one per shop record. Both nested types are static, so they can be
 * created without a SearchBean instance and filled field by field through their setters. No method
 * computes, checks or links any value. Each getter returns what the matching setter last stored,
 * or the Java default (null, 0 or 0.0) if it was never set.
 */
package com.beldarex.twm.bean.other;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class SearchBean extends LogicBean {

    /**
     * Null until setModel is called, so calling getModel().getNowpage() on a fresh bean throws a
     * NullPointerException.
     */
    private ModelBean model;
    /**
     * The list reference is kept as given, not copied. Changes the caller makes to that list after
     * setShopList, or to the list returned by getShopList, show up in this bean.
     */
    private List<ShopListBean> shopList;

    public ModelBean getModel() {
        return model;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * Static nested holder for paging counters. The four ints are independent, and nothing here
     * derives one from another or rejects zero or negative values.
     */
    public static class ModelBean {

        private int pagesize;
        private int total_count;
        private int nowpage;
        /**
         * Stays 0 unless set: setting total_count to 45 and pagesize to 10 still leaves maxpage at
         * 0, because no method computes it.
         */
        private int maxpage;

        public int getPagesize() {
            return pagesize;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getNowpage() {
            return nowpage;
        }

        public int getMaxpage() {
            return maxpage;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setNowpage(int nowpage) {
            this.nowpage = nowpage;
        }

        public void setMaxpage(int maxpage) {
            this.maxpage = maxpage;
        }
    }

    /**
     * Static nested record for one shop. It has the same fields as the storedCouponQueryShop
     * records in the oupon shop beans, plus buildId and createtime_str.
     */
    public static class ShopListBean {

        private String shopId;
        private String categoryName;
        private String shopName;
        private String shopPicture;
        private String shopType;
        private String buildId;
        private String shopBuildPostName;
        /**
         * distance and distance_str are set separately, so nothing keeps the number and its text
         * form in step; a record with distance 1.5 can hold any distance_str, or null.
         */
        private double distance;
        private String distance_str;
        private String detailedAddress;
        private String allNumOrder;
        /**
         * Unset coordinates read as 0.0, which cannot be told apart from a real zero value.
         */
        private double longitude;
        private double latitude;
        private String mobile;
        private String createtime_str;

        public String getAllNumOrder() {
            return allNumOrder;
        }

        public String getBuildId() {
            return buildId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCreatetime_str() {
            return createtime_str;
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

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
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
