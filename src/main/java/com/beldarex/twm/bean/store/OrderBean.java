/*
 * Holds an order's amount and id together with two lists, stored-value cards and coupons, on top
 * of LogicBean. Each item in those lists carries a checked flag. Both nested item types implement
 * Parcelable, so each can be flattened into an Android Parcel and rebuilt through its CREATOR; the
 * outer bean itself is not Parcelable. Neither item writes checked to a parcel, so a flag set with
 * setChecked does not survive a parcel round trip. Getters return the stored references directly,
 * so a caller editing a returned list edits the bean's own list.
 */
package com.beldarex.twm.bean.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class OrderBean extends LogicBean {

    private double order_amount;  //多少钱
    /**
     * storedCardList names both this field and its element type; Java resolves each by context, so
     * the fully qualified type in the accessors below is this same nested class.
     */
    private List<storedCardList> storedCardList;
    private List<storedCouponList> storedCouponList;
    private String order_id;   //订单的ID


    public double getOrder_amount() {
        return order_amount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public List<com.beldarex.twm.bean.store.OrderBean.storedCardList> getStoredCardList() {
        return storedCardList;
    }

    public List<com.beldarex.twm.bean.store.OrderBean.storedCouponList> getStoredCouponList() {
        return storedCouponList;
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setStoredCardList(List<com.beldarex.twm.bean.store.OrderBean.storedCardList> storedCardList) {
        this.storedCardList = storedCardList;
    }

    public void setStoredCouponList(List<com.beldarex.twm.bean.store.OrderBean.storedCouponList> storedCouponList) {
        this.storedCouponList = storedCouponList;
    }

    /**
     * One stored-value card offered against the order; every descriptive value, coordinates and
     * balance included, is kept as a string, so no numeric parsing or validation happens here.
     */
    public static class storedCardList implements Parcelable {

        private String card_name; //名称
        private String distance;//距离
        private String effective_status; //状态说明
        private String latitude; //纬度
        private String longitude; //经度
        private String store_user_id;
        private String surplus_price;//余额
        /**
         * Not part of the parcel form: an instance rebuilt by CREATOR starts with checked false,
         * whatever the sender had.
         */
        private boolean checked;

        /**
         * Parameter order differs from field order: checked comes sixth, before store_user_id and
         * surplus_price, so positional arguments must follow this signature, not the field list.
         */
        public storedCardList(String card_name, String distance, String effective_status, String latitude, String longitude, boolean checked, String store_user_id, String surplus_price) {
            this.card_name = card_name;
            this.distance = distance;
            this.effective_status = effective_status;
            this.latitude = latitude;
            this.longitude = longitude;
            this.checked = checked;
            this.store_user_id = store_user_id;
            this.surplus_price = surplus_price;
        }

        /**
         * Reads the seven strings in exactly the order writeToParcel writes them; parcel values
         * carry no names, so reordering either side shifts every later value into the wrong field.
         */
        public storedCardList(Parcel in) {
            card_name = in.readString();
            distance = in.readString();
            effective_status = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            store_user_id = in.readString();
            surplus_price = in.readString();
        }

        /**
         * Android looks up this public static field by name to rebuild instances; createFromParcel
         * delegates to the Parcel constructor, and newArray returns an array of the requested size
         * with every slot null.
         */
        public static final Creator<storedCardList> CREATOR = new Creator<storedCardList>() {
            @Override
            public storedCardList createFromParcel(Parcel in) {
                return new storedCardList(in);
            }

            @Override
            public storedCardList[] newArray(int size) {
                return new storedCardList[size];
            }
        };


        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getDistance() {
            return distance;
        }

        public String getEffective_status() {
            return effective_status;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getStore_user_id() {
            return store_user_id;
        }

        public String getSurplus_price() {
            return surplus_price;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setEffective_status(String effective_status) {
            this.effective_status = effective_status;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setStore_user_id(String store_user_id) {
            this.store_user_id = store_user_id;
        }

        public void setSurplus_price(String surplus_price) {
            this.surplus_price = surplus_price;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(card_name);
            parcel.writeString(distance);
            parcel.writeString(effective_status);
            parcel.writeString(latitude);
            parcel.writeString(longitude);
            parcel.writeString(store_user_id);
            parcel.writeString(surplus_price);

        }
    }

    /**
     * One coupon offered against the order, parcelled the same way as a card but with five strings
     * and no balance.
     */
    public static class storedCouponList implements Parcelable {

        private String coupon_name;//名称
        private String distance;//距离
        private String coupon_user_id;
        private String latitude;//纬度
        private String longitude;//经度
        /**
         * No constructor sets this, so it starts false for new instances and for parcel-rebuilt
         * ones until setChecked is called.
         */
        private boolean checked;

        public storedCouponList(String coupon_name, String distance, String coupon_user_id, String latitude, String longitude) {
            this.coupon_name = coupon_name;
            this.distance = distance;
            this.coupon_user_id = coupon_user_id;
            this.latitude = latitude;
            this.longitude = longitude;

        }

        /**
         * Protected, unlike the card's public Parcel constructor; CREATOR, declared inside this
         * class, can still call it. Reads coupon_name, distance, coupon_user_id, latitude,
         * longitude in the order writeToParcel uses.
         */
        protected storedCouponList(Parcel in) {
            coupon_name = in.readString();
            distance = in.readString();
            coupon_user_id = in.readString();
            latitude = in.readString();
            longitude = in.readString();
        }

        public static final Creator<storedCouponList> CREATOR = new Creator<storedCouponList>() {
            @Override
            public storedCouponList createFromParcel(Parcel in) {
                return new storedCouponList(in);
            }

            @Override
            public storedCouponList[] newArray(int size) {
                return new storedCouponList[size];
            }
        };

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getDistance() {
            return distance;
        }

        public String getCoupon_user_id() {
            return coupon_user_id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setCoupon_user_id(String coupon_user_id) {
            this.coupon_user_id = coupon_user_id;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(coupon_name);
            parcel.writeString(distance);
            parcel.writeString(coupon_user_id);
            parcel.writeString(latitude);
            parcel.writeString(longitude);
        }
    }
}
