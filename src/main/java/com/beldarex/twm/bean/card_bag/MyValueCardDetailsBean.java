/*
 * Carries the usage log of a stored-value card. The outer LogicBean holds one list of log entries.
 * Each entry records a consumption amount, times, a remark, card and order codes, the remaining
 * balance and the shop's location. The entry type is Parcelable, so log rows can pass through an
 * Android Parcel; its Parcel constructor and writeToParcel must move the twelve strings in one
 * shared order.
 */
package com.beldarex.twm.bean.card_bag;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class MyValueCardDetailsBean extends LogicBean {
    /**
     * Null until setStoreCardUselog runs. The getter returns the list object itself.
     */
    private List<storeCardUselog> storeCardUselog;

    public List<storeCardUselog> getStoreCardUselog() {
        return storeCardUselog;
    }

    public void setStoreCardUselog(List<storeCardUselog> storeCardUselog) {
        this.storeCardUselog = storeCardUselog;
    }

    /**
     * Static nested, so entries exist without an outer bean. Only this type, not
     * MyValueCardDetailsBean, implements Parcelable.
     */
    public static class storeCardUselog implements Parcelable {

        private String consumption_price;//	本条储值卡详情的消费金额(string)
        private String coupon_name;
        /**
         * create_ym carries only year and month (yyyy-MM) next to the full create_time, so entries
         * can be grouped by month without reparsing create_time.
         */
        private String create_ym;//	本条储值卡详情的消费时间(yyyy-MM)(string)
        private String create_time;//	本条储值卡详情的消费时间(string)
        private String week;//	本条储值卡详情的消费的星期(string)
        private String remark;//	本条储值卡详情的消费金额用途(string)

        private String distance;//	本条储值卡详情的消费商家距离用户的距离(string)
        private String latitude;//	本条储值卡详情的消费商家所在城市的纬度(string)
        private String longitude;//	本条储值卡详情的消费商家所在城市的经度(string)
        private String surplus_price;//	本条储值卡详情的消费后剩余金额(string)

        public String getConsumption_price() {
            return consumption_price;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getCreate_ym() {
            return create_ym;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getWeek() {
            return week;
        }

        public String getRemark() {
            return remark;
        }

        public String getStore_card_code() {
            return store_card_code;
        }

        public String getStore_order_code() {
            return store_order_code;
        }

        /**
         * Declared after the getters, but part of the parcel payload like the other fields.
         */
        private String store_card_code;//	本条储值卡详情的储值卡编号(string)
        private String store_order_code;//	本条储值卡详情的储值卡订单编号(string)

        public void setConsumption_price(String consumption_price) {
            this.consumption_price = consumption_price;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setCreate_ym(String create_ym) {
            this.create_ym = create_ym;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStore_card_code(String store_card_code) {
            this.store_card_code = store_card_code;
        }

        public void setStore_order_code(String store_order_code) {
            this.store_order_code = store_order_code;
        }

        public void setSurplus_price(String surplus_price) {
            this.surplus_price = surplus_price;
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

        public String getSurplus_price() {
            return surplus_price;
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

        /**
         * The read order differs from declaration order, with create_time before create_ym, but it
         * matches writeToParcel exactly. If one side swapped those two, each field would receive
         * the other's text, putting the yyyy-MM value into create_time.
         */
        protected storeCardUselog(Parcel in) {
            consumption_price = in.readString();
            coupon_name = in.readString();
            create_time = in.readString();
            create_ym = in.readString();
            distance = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            remark = in.readString();
            store_card_code = in.readString();
            store_order_code = in.readString();
            surplus_price = in.readString();
            week = in.readString();
        }

        /**
         * Static CREATOR required by Parcelable. It rebuilds one entry through the Parcel
         * constructor or sizes a typed array of entries.
         */
        public static final Creator<storeCardUselog> CREATOR = new Creator<storeCardUselog>() {
            @Override
            public storeCardUselog createFromParcel(Parcel in) {
                return new storeCardUselog(in);
            }

            @Override
            public storeCardUselog[] newArray(int size) {
                return new storeCardUselog[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because only strings are written and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Keep this sequence identical to the Parcel constructor, from consumption_price first
            // to week last. The flags argument is ignored.
            parcel.writeString(consumption_price);
            parcel.writeString(coupon_name);
            parcel.writeString(create_time);
            parcel.writeString(create_ym);
            parcel.writeString(distance);
            parcel.writeString(latitude);
            parcel.writeString(longitude);
            parcel.writeString(remark);
            parcel.writeString(store_card_code);
            parcel.writeString(store_order_code);
            parcel.writeString(surplus_price);
            parcel.writeString(week);
        }
    }

}
