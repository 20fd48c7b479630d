/*
 * Holds a fuzzy-search response as a list of Fuzzy_searchListBean user records, each carrying
 * names, mobile, avatar, area id, a shop count and a user id as strings. Each record implements
 * Parcelable: writeToParcel writes nine strings and the protected Parcel constructor reads them
 * back in that same order. That shared order is the only contract between the two methods. The
 * outer Fuzzy_searchBean only stores the list.
 */
package com.beldarex.twm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class Fuzzy_searchBean extends LogicBean {
    private List<Fuzzy_searchListBean> fuzzy_search_list;

    public List<Fuzzy_searchListBean> getFuzzy_search_list() {
        return fuzzy_search_list;
    }

    public void setFuzzy_search_list(List<Fuzzy_searchListBean> fuzzy_search_list) {
        this.fuzzy_search_list = fuzzy_search_list;
    }

    public static class Fuzzy_searchListBean implements Parcelable {
        /**
         * create_time and createTime are two independent fields with separate accessors. Only
         * createTime goes through the Parcel, so create_time is null on a copy rebuilt by CREATOR.
         */
        private String create_time;
        private String administrative_area_id;
        private String mobile;
        private String name;
        private String realname;
        private String createTime;
        private String avatar;
        private String nickname;
        /**
         * shop_num is text and must be parsed before any use as a number.
         */
        private String shop_num;
        private String user_id;

        public Fuzzy_searchListBean() {

        }

        /**
         * Reads positionally in writeToParcel's order, from administrative_area_id through
         * user_id; a new field has to be added at the same position in both methods.
         */
        protected Fuzzy_searchListBean(Parcel in) {
            this.administrative_area_id = in.readString();
            this.mobile = in.readString();
            this.name = in.readString();
            this.realname = in.readString();
            this.createTime = in.readString();
            this.avatar = in.readString();
            this.nickname = in.readString();
            this.shop_num = in.readString();
            this.user_id = in.readString();
        }

        /**
         * Public static field through which Android rebuilds records from a Parcel; newArray
         * returns an array of nulls.
         */
        public static final Creator<Fuzzy_searchListBean> CREATOR = new Creator<Fuzzy_searchListBean>() {
            @Override
            public Fuzzy_searchListBean createFromParcel(Parcel in) {
                return new Fuzzy_searchListBean(in);
            }

            @Override
            public Fuzzy_searchListBean[] newArray(int size) {
                return new Fuzzy_searchListBean[size];
            }
        };

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getAdministrative_area_id() {
            return administrative_area_id;
        }

        public void setAdministrative_area_id(String administrative_area_id) {
            this.administrative_area_id = administrative_area_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getShop_num() {
            return shop_num;
        }

        public void setShop_num(String shop_num) {
            this.shop_num = shop_num;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is ignored; a null field is written as null and reads back as null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.administrative_area_id);
            parcel.writeString(this.mobile);
            parcel.writeString(this.name);
            parcel.writeString(this.realname);
            parcel.writeString(this.createTime);
            parcel.writeString(this.avatar);
            parcel.writeString(this.nickname);
            parcel.writeString(this.shop_num);
            parcel.writeString(this.user_id);
        }
    }
}
