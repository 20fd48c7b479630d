/*
 * Carries a list of area places and lets both nested types travel through an Android Parcel. Each
 * place has an id, name, city id, a maker count kept as text and a nested list of duty people.
 * Each Parcelable pairs a reading constructor with writeToParcel, and its CREATOR field is what
 * Parcel code uses to rebuild instances. A place parcels its duty list with writeTypedList, which
 * calls each AreaDutylistBean's writeToParcel in turn, so the two levels must stay in step. The
 * outer class itself is not Parcelable.
 */
package com.beldarex.twm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class AreaPlaceListBean extends LogicBean {


    /**
     * Reached through getAreaplacelist and setAreaplacelist, whose names differ in case from the
     * field.
     */
    private List<AreaplacelistBean> areaPlaceList;

    public List<AreaplacelistBean> getAreaplacelist() {
        return areaPlaceList;
    }

    public void setAreaplacelist(List<AreaplacelistBean> areaPlaceList) {
        this.areaPlaceList = areaPlaceList;
    }

    public static class AreaplacelistBean implements Parcelable {

        private String id;
        /**
         * Kept as a String, so callers that need a number must parse it themselves.
         */
        private String maker_sum;
        private String name;
        private String city_id;
        /**
         * Written with writeTypedList and read back with createTypedArrayList. A null list is
         * written as a -1 length and comes back as null, not as an empty list.
         */
        private List<AreaDutylistBean> makerdutylist;

        /**
         * Reads must follow writeToParcel exactly: id, name, city_id, maker_sum, then the typed list.
         * Reordering either side shifts every later value into the wrong field.
         */
        protected AreaplacelistBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            city_id = in.readString();
            maker_sum = in.readString();
            // Needs AreaDutylistBean.CREATOR to build each element, so the element type here must
            // match the type written by writeTypedList.
            makerdutylist = in.createTypedArrayList(AreaDutylistBean.CREATOR);
        }

        /**
         * Empty constructor for making an instance to fill through setters, since the Parcel
         * constructor is protected.
         */
        public AreaplacelistBean() {

        }

        /**
         * Required by the Parcelable contract: Android looks up this public static field by name
         * to rebuild instances, so it must keep this exact name.
         */
        public static final Creator<AreaplacelistBean> CREATOR = new Creator<AreaplacelistBean>() {
            @Override
            public AreaplacelistBean createFromParcel(Parcel in) {
                return new AreaplacelistBean(in);
            }

            @Override
            public AreaplacelistBean[] newArray(int size) {
                // Only allocates an array of the requested size; Parcel fills the slots.
                return new AreaplacelistBean[size];
            }
        };

        @SerializedName(alternate = "areadutylist", value = "areaDutylist")
        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getId() {
            return id;
        }

        public String getMaker_sum() {
            return maker_sum;
        }

        public String getName() {
            return name;
        }

        public List<AreaDutylistBean> getMakerdutylist() {
            return makerdutylist;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaker_sum(String maker_sum) {
            this.maker_sum = maker_sum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMakerdutylist(List<AreaDutylistBean> makerdutylist) {
            this.makerdutylist = makerdutylist;
        }

        @Override
        public int describeContents() {
            // Zero means the parcelled data holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The flags argument i is not used, so every field is written the same way whatever
            // flags are passed.
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(city_id);
            parcel.writeString(maker_sum);
            parcel.writeTypedList(makerdutylist);



        }

        /**
         * A person attached to an area place, with contact, naming and shop-count fields. All
         * fields are Strings, so each value parcels with a single writeString.
         */
        public static class AreaDutylistBean implements Parcelable {

            private String administrative_area_id;
            private String createTime;
            private String mobile;
            private String name;
            private String realname;
            private String user_id;
            private String avatar;
            private String nickname;
            private String shop_num;

            /**
             * Reads nine strings in the order writeToParcel writes them, which differs from the
             * field declaration order: createTime is read fifth, after realname. Reordering the
             * declarations is harmless. Changing the read or write sequence on only one side
             * shifts values into the wrong fields.
             */
            protected AreaDutylistBean(Parcel in) {
                administrative_area_id = in.readString();
                mobile = in.readString();
                name = in.readString();
                realname = in.readString();
                createTime = in.readString();
                avatar = in.readString();
                nickname = in.readString();
                shop_num = in.readString();
                user_id = in.readString();
            }

            /**
             * Empty constructor for building an instance through setters.
             */
            public AreaDutylistBean(){

            }

            public static final Creator<AreaDutylistBean> CREATOR = new Creator<AreaDutylistBean>() {
                @Override
                public AreaDutylistBean createFromParcel(Parcel in) {
                    return new AreaDutylistBean(in);
                }

                @Override
                public AreaDutylistBean[] newArray(int size) {
                    return new AreaDutylistBean[size];
                }
            };

            public String getAdministrative_area_id() {
                return administrative_area_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRealname() {
                return realname;
            }

            public String getShop_num() {
                return shop_num;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setAdministrative_area_id(String administrative_area_id) {
                this.administrative_area_id = administrative_area_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public void setShop_num(String shop_num) {
                this.shop_num = shop_num;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // Must keep the same nine-step sequence as the reading constructor above, with
                // user_id written last.
                parcel.writeString(administrative_area_id);
                parcel.writeString(mobile);
                parcel.writeString(name);
                parcel.writeString(realname);
                parcel.writeString(createTime);
                parcel.writeString(avatar);
                parcel.writeString(nickname);
                parcel.writeString(shop_num);
                parcel.writeString(user_id);

            }
        }
    }

}
