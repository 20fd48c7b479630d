/*
 * Holds a list of shop records, each a ShopinfoBean that can be passed between Android components
 * inside a Parcel. Writing goes through writeToParcel, which flattens all twenty fields in a fixed
 * order, and reading goes through CREATOR, which calls the Parcel constructor to pull them back in
 * that same order. The two sequences must stay in step: a Parcel keeps no field names, so each
 * value is read purely by position and type. The outer ErweimaBean is not Parcelable itself, so
 * only ShopinfoBean instances travel this way.
 */
package com.beldarex.twm.bean.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ErweimaBean extends LogicBean{

    private List<ShopinfoBean> shopinfo;

    public List<ShopinfoBean> getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(List<ShopinfoBean> shopinfo) {
        this.shopinfo = shopinfo;
    }

    public static class ShopinfoBean implements Parcelable {

        private String industry;
        private String user_id;
        private String id;
        /**
         * Numeric fields default to 0 under the empty constructor; nothing here restricts their
         * ranges.
         */
        private int membership_threshold;
        private String createtime_str;
        private String shop_name;
        /**
         * Times are held twice, as longs and as createtime_str text, and nothing here keeps the
         * two consistent.
         */
        private long createtime;
        private int is_delete;
        private long updatetime;
        private String updateuser;
        private String build_id;
        private String shopLogo;
        /**
         * Flag-like values such as is_delete, is_apply_weixin and the online fields are plain
         * ints, not booleans, and their meaning is not defined here.
         */
        private int is_apply_weixin;
        private long deletetime;
        private int user_online;
        private int system_online;
        private String shop_manager;
        private int shop_type;
        private String mobile;
        private String detailedAddress;

        /**
         * Once the Parcel constructor exists Java adds no default one, so this empty constructor
         * is what allows new ShopinfoBean() with every field at its default.
         */
        public ShopinfoBean() {
        }

        /**
         * Reads values in exactly writeToParcel's order, which is the ASCII order of the field
         * names with detailedAddress appended last. A new field must go at the same spot in both
         * methods; reading a long where an int was written, for instance, shifts every later value
         * and corrupts the rest of the record.
         */
        protected ShopinfoBean(Parcel in) {
            // Strings written as null come back as null, so string fields need no default on read.
            build_id = in.readString();
            createtime = in.readLong();
            createtime_str = in.readString();
            deletetime = in.readLong();
            id = in.readString();
            industry = in.readString();
            is_apply_weixin = in.readInt();
            is_delete = in.readInt();
            membership_threshold = in.readInt();
            mobile = in.readString();
            shopLogo = in.readString();
            shop_manager = in.readString();
            shop_name = in.readString();
            shop_type = in.readInt();
            system_online = in.readInt();
            updatetime = in.readLong();
            updateuser = in.readString();
            user_id = in.readString();
            user_online = in.readInt();
            detailedAddress = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(build_id);
            dest.writeLong(createtime);
            dest.writeString(createtime_str);
            dest.writeLong(deletetime);
            dest.writeString(id);
            dest.writeString(industry);
            dest.writeInt(is_apply_weixin);
            dest.writeInt(is_delete);
            dest.writeInt(membership_threshold);
            dest.writeString(mobile);
            dest.writeString(shopLogo);
            dest.writeString(shop_manager);
            dest.writeString(shop_name);
            dest.writeInt(shop_type);
            dest.writeInt(system_online);
            dest.writeLong(updatetime);
            dest.writeString(updateuser);
            dest.writeString(user_id);
            dest.writeInt(user_online);
            dest.writeString(detailedAddress);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by its exact name CREATOR when unparcelling, so it must stay
         * public, static and named this way.
         */
        public static final Creator<ShopinfoBean> CREATOR = new Creator<ShopinfoBean>() {
            @Override
            public ShopinfoBean createFromParcel(Parcel in) {
                return new ShopinfoBean(in);
            }

            // Returns an array of the requested size filled with nulls, which is what the
            // Parcelable contract asks of newArray.
            @Override
            public ShopinfoBean[] newArray(int size) {
                return new ShopinfoBean[size];
            }
        };

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMembership_threshold() {
            return membership_threshold;
        }

        public void setMembership_threshold(int membership_threshold) {
            this.membership_threshold = membership_threshold;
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

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public String getBuild_id() {
            return build_id;
        }

        public void setBuild_id(String build_id) {
            this.build_id = build_id;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public int getIs_apply_weixin() {
            return is_apply_weixin;
        }

        public void setIs_apply_weixin(int is_apply_weixin) {
            this.is_apply_weixin = is_apply_weixin;
        }

        public long getDeletetime() {
            return deletetime;
        }

        public void setDeletetime(long deletetime) {
            this.deletetime = deletetime;
        }

        public int getUser_online() {
            return user_online;
        }

        public void setUser_online(int user_online) {
            this.user_online = user_online;
        }

        public int getSystem_online() {
            return system_online;
        }

        public void setSystem_online(int system_online) {
            this.system_online = system_online;
        }

        public String getShop_manager() {
            return shop_manager;
        }

        public void setShop_manager(String shop_manager) {
            this.shop_manager = shop_manager;
        }

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }
    }
}
