/*
 * Models a fan-list response: FanBean extends LogicBean and holds a list of MyFanslistBean
 * entries, each describing one shop with its fan count, logo and a nested list of fan detail
 * records. The detail record MyFansdetailresultlistBean implements Parcelable, so it can go into
 * an Android Intent or Bundle. Its Parcel constructor and writeToParcel must handle the same six
 * strings in the same order. The outer types are plain holders with no logic.
 */
package com.beldarex.twm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class FanBean extends LogicBean {

    private List<MyFanslistBean> myFanslist;

    public List<MyFanslistBean> getMyFanslist() {
        return myFanslist;
    }

    public void setMyFanslist(List<MyFanslistBean> myFanslist) {
        this.myFanslist = myFanslist;
    }

    /**
     * This entry type is neither Serializable nor Parcelable, unlike its detail items, so a whole
     * entry cannot be placed in a Bundle as it stands.
     */
    public static class MyFanslistBean {
        private String createtime_str;
        private String fans_id;
        private String id;
        /**
         * fans_num is a String, so a count must be parsed before arithmetic, and parsing fails on
         * null or non-digit text.
         */
        private String fans_num;
        private String shop_id;
        private String shop_name;
        private String shop_logo;
        /**
         * The field is named myFansresultlist while its accessors are getMyFansdetailresultlist
         * and setMyFansdetailresultlist. A mapper that binds by field name uses the first
         * spelling, and one that binds by property uses the second.
         */
        private List<MyFansdetailresultlistBean> myFansresultlist;

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public String getFans_id() {
            return fans_id;
        }

        public void setFans_id(String fans_id) {
            this.fans_id = fans_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFans_num() {
            return fans_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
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

        public List<MyFansdetailresultlistBean> getMyFansdetailresultlist() {
            return myFansresultlist;
        }

        public void setMyFansdetailresultlist(List<MyFansdetailresultlistBean> myFansresultlist) {
            this.myFansresultlist = myFansresultlist;
        }


        public static class MyFansdetailresultlistBean implements Parcelable {
            private String avatar;
            /**
             * createtimeStr, reached through getCreate_time and setCreate_time, and createtime_str
             * are two independent fields; neither is derived from the other.
             */
            private String createtimeStr;
            private String createtime_str;
            private String name;
            private String nickname;
            private String mobile;

            /**
             * Leaves all six strings null; used when an instance is built directly rather than
             * from a Parcel.
             */
            public MyFansdetailresultlistBean() {

            }

            /**
             * Reads the strings in the exact order writeToParcel writes them: avatar,
             * createtimeStr, createtime_str, name, mobile, nickname. Parcel values are positional,
             * so swapping two reads would silently put, say, the mobile value into name.
             */
            protected MyFansdetailresultlistBean(Parcel in) {
                this.avatar = in.readString();
                this.createtimeStr = in.readString();
                this.createtime_str = in.readString();
                this.name = in.readString();
                this.mobile = in.readString();
                this.nickname = in.readString();
            }

            /**
             * Android looks up this public static CREATOR field by name to rebuild instances;
             * newArray only allocates an array of nulls of the given size.
             */
            public static final Creator<MyFansdetailresultlistBean> CREATOR = new Creator<MyFansdetailresultlistBean>() {
                @Override
                public MyFansdetailresultlistBean createFromParcel(Parcel in) {
                    return new MyFansdetailresultlistBean(in);
                }

                @Override
                public MyFansdetailresultlistBean[] newArray(int size) {
                    return new MyFansdetailresultlistBean[size];
                }
            };

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCreate_time() {
                return createtimeStr;
            }

            public void setCreate_time(String createtimeStr) {
                this.createtimeStr = createtimeStr;
            }

            public String getCreatetime_str() {
                return createtime_str;
            }

            public void setCreatetime_str(String createtime_str) {
                this.createtime_str = createtime_str;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * A return of 0 reports that the parcel holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The flags argument i is not consulted; all six strings are written every time, nulls
             * included, and the order must stay matched to the Parcel constructor.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(this.avatar);
                parcel.writeString(this.createtimeStr);
                parcel.writeString(this.createtime_str);
                parcel.writeString(this.name);
                parcel.writeString(this.mobile);
                parcel.writeString(this.nickname);
            }
        }
    }
}
