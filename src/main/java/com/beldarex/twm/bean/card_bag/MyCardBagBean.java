/*
 * Models a card wallet grouped by shop: the outer bean holds a list of shop entries, and each shop
 * entry has a logo, a name and its own list of stored-value cards. Only the card type is
 * Parcelable, so single cards or card arrays can travel through an Android Parcel, while the shop
 * and outer types are plain holders. A card's state is its eleven string fields. writeToParcel
 * writes them and the Parcel constructor reads them back in the same order.
 */
package com.beldarex.twm.bean.card_bag;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * 我的卡包
 */

public class MyCardBagBean extends LogicBean{
    /**
     * Null until set. The getter returns the stored list itself, not a copy.
     */
    private List<storeCardList> storeCardList;

    public List<MyCardBagBean.storeCardList> getStoreCardList() {
        return storeCardList;
    }

    public void setStoreCardList(List<MyCardBagBean.storeCardList> storeCardList) {
        this.storeCardList = storeCardList;
    }

    /**
     * Static nested, so shop entries can be created without an outer MyCardBagBean. Unlike the
     * card type, it is not Parcelable.
     */
    public static class storeCardList{

        private List<myCardList> myCardList;
        private String shop_logo;//	商家的logo(string)
        private String shop_name;//	商家店铺的名称(string)

        public List<storeCardList.myCardList> getMyCardList() {
            return myCardList;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setMyCardList(List<storeCardList.myCardList> myCardList) {
            this.myCardList = myCardList;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
        /**
         * Every field is a String, so callers must parse or compare amounts such as surplus_price
         * and states such as effective_status. Any field may be null until its setter runs.
         */
        public static class myCardList implements Parcelable{
            private String store_card_code;//	我的某张储值卡的编码(string)
            private String card_name;//	某张储值卡的名称(string)
            private String distance;//	商家距离我当前位置的距离(string)
             private String effective_date;//	我的某张储值卡的有效期(string)
            private String effective_status;//	我的某张储值卡的使用状态(string)
             private String id;//	我的某张储值卡id(string)
            private String latitude;//	商家所在城市的纬度(string)
             private String longitude;//	商家所在城市的经度(string)
             private String shop_name;//	商家店铺的名称(string)
            private String surplus_price;//	我的某张储值卡的剩余金额(string)
            private String use_rule;//	我的某张储值卡的使用规则(string)

            /**
             * Reads strings in exactly the order writeToParcel writes them, because a Parcel
             * carries no field names. Skipping the distance read, for example, would leave
             * distance null and load distance's text into effective_date, shifting every later
             * field by one.
             */
            protected myCardList(Parcel in) {
                store_card_code = in.readString();
                card_name = in.readString();
                distance = in.readString();
                effective_date = in.readString();
                effective_status = in.readString();
                id = in.readString();
                latitude = in.readString();
                longitude = in.readString();
                shop_name = in.readString();
                surplus_price = in.readString();
                use_rule = in.readString();
            }

            /**
             * Required by the Parcelable contract. Android uses this static CREATOR to rebuild
             * cards from a Parcel through the constructor above, and to allocate typed arrays of
             * them.
             */
            public static final Creator<myCardList> CREATOR = new Creator<myCardList>() {
                @Override
                public myCardList createFromParcel(Parcel in) {
                    return new myCardList(in);
                }

                @Override
                public myCardList[] newArray(int size) {
                    return new myCardList[size];
                }
            };

            /**
             * This accessor pair is named card_code but is backed by the store_card_code field,
             * which is also the first value in the parcel.
             */
            public String getCard_code() {
                return store_card_code;
            }

            public String getCard_name() {
                return card_name;
            }

            public String getDistance() {
                return distance;
            }

            public String getEffective_date() {
                return effective_date;
            }

            public String getEffective_status() {
                return effective_status;
            }

            public String getId() {
                return id;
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

            public String getSurplus_price() {
                return surplus_price;
            }

            public String getUse_rule() {
                return use_rule;
            }


            public void setCard_code(String store_card_code) {
                this.store_card_code = store_card_code;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setEffective_date(String effective_date) {
                this.effective_date = effective_date;
            }

            public void setEffective_status(String effective_status) {
                this.effective_status = effective_status;
            }

            public void setId(String id) {
                this.id = id;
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

            public void setSurplus_price(String surplus_price) {
                this.surplus_price = surplus_price;
            }

            public void setUse_rule(String use_rule) {
                this.use_rule = use_rule;
            }

            @Override
            public int describeContents() {
                // Returning 0 says the contents hold no file descriptors, which matches a payload
                // made only of strings.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // This write sequence is the format the Parcel constructor relies on, so any field
                // change must be made identically in both places. The flags argument is not used.
                parcel.writeString(store_card_code);
                parcel.writeString(card_name);
                parcel.writeString(distance);
                parcel.writeString(effective_date);
                parcel.writeString(effective_status);
                parcel.writeString(id);
                parcel.writeString(latitude);
                parcel.writeString(longitude);
                parcel.writeString(shop_name);
                parcel.writeString(surplus_price);
                parcel.writeString(use_rule);
            }
        }
    }
}
