/*
 * Holds a ModelBean of four int counters and a list of ShopListBean shop entries. ShopListBean
 * implements Android's Parcelable: its Parcel constructor and writeToParcel move fields in one
 * fixed order, and its CREATOR rebuilds entries from that stream. The outer bean and ModelBean
 * only store and return fields through getters and setters, with no checks. Unset object fields
 * stay null and unset numbers stay 0.
 */
package com.beldarex.twm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ShopBean extends LogicBean {

    public static final Parcelable.Creator<ShopListBean> CREATOR = new Parcelable.Creator<ShopListBean>() {
        @Override
        public ShopListBean createFromParcel(Parcel in) {
            return new ShopListBean(in);
        }

        @Override
        public ShopListBean[] newArray(int size) {
            return new ShopListBean[size];
        }
    };

    /**
     * Null until setModel is called, so callers should check it before reading the counters.
     */
    private ModelBean model;

    /**
     * Stored by reference with no copy. It is null when never set, and an empty list is kept as
     * given.
     */
    private List<ShopListBean> shopList;

    public ModelBean getModel() {
        return model;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this bean.
     */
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
     * Plain holder of four int counters, each 0 until set. Nothing here checks that nowpage stays
     * between 1 and maxpage or that the counts agree with each other.
     */
    public static class ModelBean {
        private int total_count;
        private int maxpage;
        private int pagesize;
        private int nowpage;

        public int getTotal_count() {
            return total_count;
        }

        public int getMaxpage() {
            return maxpage;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getNowpage() {
            return nowpage;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setMaxpage(int maxpage) {
            this.maxpage = maxpage;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setNowpage(int nowpage) {
            this.nowpage = nowpage;
        }
    }

    /**
     * One shop entry that can be written to and read back from an Android Parcel. A Parcel carries
     * values without names, so the read order in the constructor must match the write order in
     * writeToParcel exactly.
     */
    public static class ShopListBean implements Parcelable {
        private String detailedAddress;
        private String mobile;
        private String shopType;
        private String buildId;
        private String createtime_str;
        private String shopPicture;
        /**
         * distance and distance_str are set independently. Nothing here derives the text from the
         * number, so the two can differ.
         */
        private double distance;
        private String categoryName;
        /**
         * Coordinates are doubles and read as 0.0 when never set, so an unset location cannot be
         * told apart from a real 0.0.
         */
        private double longitude;
        private String shopName;
        private double latitude;
        private String allNumOrder;
        private String distance_str;
        private String shopId;
        private String shopBuildPostName;

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getMobile() {
            return mobile;
        }

        public String getShopType() {
            return shopType;
        }

        public String getBuildId() {
            return buildId;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getShopPicture() {
            return shopPicture;
        }

        public double getDistance() {
            return distance;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getShopName() {
            return shopName;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getAllNumOrder() {
            return allNumOrder;
        }

        public String getDistance_str() {
            return distance_str;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopBuildPostName() {
            return shopBuildPostName;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setShopPicture(String shopPicture) {
            this.shopPicture = shopPicture;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setAllNumOrder(String allNumOrder) {
            this.allNumOrder = allNumOrder;
        }

        public void setDistance_str(String distance_str) {
            this.distance_str = distance_str;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopBuildPostName(String shopBuildPostName) {
            this.shopBuildPostName = shopBuildPostName;
        }

        /**
         * Rebuilds an entry by reading values in the same alphabetical field order that
         * writeToParcel writes them. To add a field, add a read here and a write there at the same
         * position. A mismatch shifts every later value into the wrong field.
         */
        protected ShopListBean(Parcel in) {
            allNumOrder = in.readString();
            buildId = in.readString();
            categoryName = in.readString();
            createtime_str = in.readString();
            detailedAddress = in.readString();
            // The doubles sit at positions six, eight and nine of the stream: distance, latitude
            // and longitude. Each must line up with a writeDouble call at the same position.
            distance = in.readDouble();
            distance_str = in.readString();
            latitude = in.readDouble();
            longitude = in.readDouble();
            mobile = in.readString();
            shopBuildPostName = in.readString();
            shopId = in.readString();
            shopName = in.readString();
            shopPicture = in.readString();
            shopType = in.readString();
        }

        /**
         * Returns 0 because the entry holds only strings and doubles and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all fifteen fields and ignores flags. A null string is accepted by writeString
         * and comes back as null from readString.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(allNumOrder);
            dest.writeString(buildId);
            dest.writeString(categoryName);
            dest.writeString(createtime_str);
            dest.writeString(detailedAddress);
            dest.writeDouble(distance);
            dest.writeString(distance_str);
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeString(mobile);
            dest.writeString(shopBuildPostName);
            dest.writeString(shopId);
            dest.writeString(shopName);
            dest.writeString(shopPicture);
            dest.writeString(shopType);
        }

        /**
         * Factory Android uses to unmarshal entries from a Parcel. newArray returns an array of
         * the requested size filled with nulls.
         */
        public static final Creator<ShopListBean> CREATOR = new Creator<ShopListBean>() {
            @Override
            public ShopListBean createFromParcel(Parcel in) {
                return new ShopListBean(in);
            }

            @Override
            public ShopListBean[] newArray(int size) {
                return new ShopListBean[size];
            }
        };
    }
}
