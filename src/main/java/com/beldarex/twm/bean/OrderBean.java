/*
 * Models a list of orders in which each UserorderlistBean carries order text fields, a list of
 * GoodslistBean line items, and two lists of coupon and card entries. UserorderlistBean and
 * GoodslistBean implement Android's Parcelable, so an order and its goods can be flattened into a
 * Parcel and rebuilt. Each writeToParcel writes its fields in a fixed sequence, and the matching
 * Parcel constructor reads them back in exactly that sequence. The order's writeTypedList and
 * createTypedArrayList pair hands each goods item to GoodslistBean's own pair. The coupon and card
 * classes are plain holders that take no part in parceling.
 */
package com.beldarex.twm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * Outer container only; it is not Parcelable itself, so passing orders through a Parcel means
 * passing UserorderlistBean items or a list of them.
 */
public class OrderBean extends LogicBean {


    /**
     * Null until set; the getter hands back this same list object, so edits made through it change
     * this bean's contents.
     */
    private List<UserorderlistBean> userorderlist;

    public List<UserorderlistBean> getUserorderlist() {
        return userorderlist;
    }

    /**
     * Stores the given list itself, null included; no copy is made.
     */
    public void setUserorderlist(List<UserorderlistBean> userorderlist) {
        this.userorderlist = userorderlist;
    }

    /**
     * One order entry. Only the String fields and goodslist are carried through a Parcel;
     * if_payment_account, storedCouponList and storedCardList are not written, so a copy rebuilt
     * from a Parcel has 0 and null for them.
     */
    public static class UserorderlistBean implements Parcelable {

        /**
         * Android looks up this exact public static field named CREATOR when unmarshalling, so
         * renaming or removing it breaks reading this type back from a Parcel or Bundle.
         */
        public static final Creator<UserorderlistBean> CREATOR = new Creator<UserorderlistBean>() {
            @Override
            public UserorderlistBean createFromParcel(Parcel in) {
                return new UserorderlistBean(in);
            }

            // Sizes the array for Parcel code that reads arrays of this type; every entry starts
            // as null.
            @Override
            public UserorderlistBean[] newArray(int size) {
                return new UserorderlistBean[size];
            }
        };

        private String goods_amount;
        private String order_id;
        private String shop_id;
        private String detailed_address;
        private String createtime_str;
        private String shop_name;
        private String shop_logo;
        private String order_status;
        private String user_id;
        private String nickname;
        private String detailed_add;
        private String order_time;
        private String mobile;
        private String order_type;
        private String order_code;
        private String other_price;

        private String user_head;
        private int if_payment_account;
        /**
         * Declared next to if_payment_account, but only goodslist is parceled; each element must
         * be a GoodslistBean, because writeTypedList calls that element's own writeToParcel.
         */
        private List<GoodslistBean> goodslist;

        /**
         * Both lists use the plain holder classes below, which are not Parcelable; their contents
         * exist only on the in-memory object and are filled only through the setters.
         */
        private List<storedCouponList> storedCouponList;
        private List<storedCardList> storedCardList;

        private String commodity_price;

        /**
         * No-argument constructor; every reference field starts null and if_payment_account starts
         * at 0.
         */
        public UserorderlistBean() {
        }

        /**
         * Reads eighteen strings and then the goods list, in the same sequence writeToParcel
         * writes them. Parcel data carries no field names, so swapping two reads, or adding a
         * field on only one side, shifts every later value into the wrong field; for example,
         * reading order_id before shop_id would give each field the other's value.
         */
        protected UserorderlistBean(Parcel in) {
            createtime_str = in.readString();
            detailed_add = in.readString();
            detailed_address = in.readString();
            goods_amount = in.readString();
            mobile = in.readString();
            nickname = in.readString();
            order_code = in.readString();
            shop_id = in.readString();
            order_id = in.readString();
            order_status = in.readString();
            order_time = in.readString();
            order_type = in.readString();
            shop_logo = in.readString();
            shop_name = in.readString();
            user_head = in.readString();
            user_id = in.readString();
            other_price = in.readString();
            commodity_price = in.readString();
            // createTypedArrayList rebuilds each item through GoodslistBean.CREATOR and returns
            // null when the writer wrote a null list, so goodslist can come back null.
            goodslist = in.createTypedArrayList(GoodslistBean.CREATOR);
        }

        /**
         * The amount and price values in this class are strings as stored, so any arithmetic needs
         * parsing first; no number format is enforced here.
         */
        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getDetailed_add() {
            return detailed_add;
        }

        public void setDetailed_add(String detailed_add) {
            this.detailed_add = detailed_add;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getOther_price() {
            return other_price;
        }

        public void setOther_price(String other_price) {
            this.other_price = other_price;
        }

        public String getUser_head() {
            return user_head;
        }

        public void setUser_head(String user_head) {
            this.user_head = user_head;
        }


        /**
         * An int flag on the order object only; it is not parceled, so it reads 0 on an instance
         * rebuilt from a Parcel even if it was set before writing.
         */
        public int getIf_payment_account() {
            return if_payment_account;
        }

        public void setIf_payment_account(int if_payment_account) {
            this.if_payment_account = if_payment_account;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        public List<storedCouponList> getStoredCouponList() {
            return storedCouponList;
        }

        public void setStoredCouponList(List<storedCouponList> storedCouponList) {
            this.storedCouponList = storedCouponList;
        }

        public List<storedCardList> getStoredCardList() {
            return storedCardList;
        }

        public void setStoredCardList(List<storedCardList> storedCardList) {
            this.storedCardList = storedCardList;
        }

        public String getCommodity_price() {
            return commodity_price;
        }

        public void setCommodity_price(String commodity_price) {
            this.commodity_price = commodity_price;
        }

        /**
         * Returns 0 because none of the written values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This sequence is the format the Parcel constructor reads back, so any new field must go
         * at the same position in both; null values are allowed because writeString and
         * writeTypedList both encode null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(createtime_str);
            dest.writeString(detailed_add);
            dest.writeString(detailed_address);
            dest.writeString(goods_amount);
            dest.writeString(mobile);
            dest.writeString(nickname);
            dest.writeString(order_code);
            dest.writeString(shop_id);
            dest.writeString(order_id);
            dest.writeString(order_status);
            dest.writeString(order_time);
            dest.writeString(order_type);
            dest.writeString(shop_logo);
            dest.writeString(shop_name);
            dest.writeString(user_head);
            dest.writeString(user_id);
            dest.writeString(other_price);
            dest.writeString(commodity_price);
            // Written last to match the constructor's last read; writeTypedList records the count
            // and then each item's own fields, writing a marker instead of a count when the list
            // is null.
            dest.writeTypedList(goodslist);
        }

        /**
         * One goods line inside an order. The enclosing order's list read and write call its
         * Parcel pair, so any change to its format affects every parceled order.
         */
        public static class GoodslistBean implements Parcelable {
            private double price;
            private String shop_name;

            /**
             * Creator for goods lines; the order constructor's createTypedArrayList uses it to
             * rebuild each item.
             */
            public static final Creator<GoodslistBean> CREATOR = new Creator<GoodslistBean>() {
                @Override
                public GoodslistBean createFromParcel(Parcel in) {
                    return new GoodslistBean(in);
                }

                @Override
                public GoodslistBean[] newArray(int size) {
                    return new GoodslistBean[size];
                }
            };

            /**
             * Reads twelve values in the writer's order. The types matter as much as the sequence,
             * since price is a double and if_payment_account and storage_state are ints; reading
             * any one of them with the wrong type would misalign every later field.
             */
            protected GoodslistBean(Parcel in) {
                commodity_description = in.readString();
                goods_id = in.readString();
                goods_name = in.readString();
                goods_number = in.readString();
                goods_photo = in.readString();
                // price is the only double in this file and is stored as binary floating point, so
                // amounts such as 0.1 are approximate; the other amount fields here are strings.
                price = in.readDouble();
                shop_name = in.readString();
                if_payment_account = in.readInt();
                logistics_id = in.readString();
                logistics_status = in.readString();
                logistics_type = in.readString();
                storage_state = in.readInt();
            }

            public GoodslistBean() {
            }

            /**
             * Mirrors the constructor: five strings, a double, a string, an int, three strings and
             * an int. The goods line's if_payment_account is parceled here, unlike the order-level
             * field of the same name.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(commodity_description);
                dest.writeString(goods_id);
                dest.writeString(goods_name);
                dest.writeString(goods_number);
                dest.writeString(goods_photo);
                dest.writeDouble(price);
                dest.writeString(shop_name);
                dest.writeInt(if_payment_account);
                dest.writeString(logistics_id);
                dest.writeString(logistics_status);
                dest.writeString(logistics_type);
                dest.writeInt(storage_state);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getCommodity_description() {
                return commodity_description;
            }

            public void setCommodity_description(String commodity_description) {
                this.commodity_description = commodity_description;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getGoods_photo() {
                return goods_photo;
            }

            public void setGoods_photo(String goods_photo) {
                this.goods_photo = goods_photo;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public int getIf_payment_account() {
                return if_payment_account;
            }

            public void setIf_payment_account(int if_payment_account) {
                this.if_payment_account = if_payment_account;
            }


            /**
             * Fields declared after the methods still belong to the object in full and are
             * parceled like those above; declaration position has no effect on Parcel order, which
             * only the read and write methods set.
             */
            private String commodity_description;
            private String goods_id;
            private String goods_name;
            private String goods_number;
            private String goods_photo;
            private int if_payment_account;

            private String logistics_id;
            private String logistics_status;
            private String logistics_type;
            private int storage_state;


            public String getLogistics_id() {
                return logistics_id;
            }

            public void setLogistics_id(String logistics_id) {
                this.logistics_id = logistics_id;
            }

            public String getLogistics_status() {
                return logistics_status;
            }

            public void setLogistics_status(String logistics_status) {
                this.logistics_status = logistics_status;
            }

            public String getLogistics_type() {
                return logistics_type;
            }

            public void setLogistics_type(String logistics_type) {
                this.logistics_type = logistics_type;
            }

            /**
             * The int written last in the goods format; it defaults to 0 when never set.
             */
            public int getStorage_state() {
                return storage_state;
            }

            public void setStorage_state(int storage_state) {
                this.storage_state = storage_state;
            }
        }

        /**
         * Plain holder with no Parcel support; distance, latitude and longitude are strings, so
         * nothing here computes or validates them.
         */
        public static class storedCouponList {

            private String distance;
            private String coupon_name;
            private String coupon_user_id;
            private String latitude;
            private String longitude;

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getCoupon_name() {
                return coupon_name;
            }

            public void setCoupon_name(String coupon_name) {
                this.coupon_name = coupon_name;
            }

            public String getCoupon_user_id() {
                return coupon_user_id;
            }

            public void setCoupon_user_id(String coupon_user_id) {
                this.coupon_user_id = coupon_user_id;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }
        }

        /**
         * Plain holder like the coupon class, with one extra boolean, checked, that defaults to
         * false and is set through setChecked.
         */
        public static class storedCardList {

            private String distance;
            private String card_name;
            private String store_user_id;
            private String effective_status;
            private String longitude;
            private String surplus_price;
            private String latitude;
            private boolean checked;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public String getStore_user_id() {
                return store_user_id;
            }

            public void setStore_user_id(String store_user_id) {
                this.store_user_id = store_user_id;
            }

            public String getEffective_status() {
                return effective_status;
            }

            public void setEffective_status(String effective_status) {
                this.effective_status = effective_status;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getSurplus_price() {
                return surplus_price;
            }

            public void setSurplus_price(String surplus_price) {
                this.surplus_price = surplus_price;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }
        }
    }
}
