/*
 * Holds lists of place entries and duty entries, mapped from JSON through Gson's @SerializedName
 * and passed between Android components through Parcel. The outer bean's two lists each accept any
 * of several JSON key names, so one class serves payloads that differ only in key names.
 * AreaplacelistBean is a tree node with its own duty lists and a list of child AreaplacelistBean
 * nodes, and its Parcel pair walks that tree recursively. AreaDutylistBean is a flat entry of nine
 * strings.
 */
package com.beldarex.twm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.beldarex.twm.bean.base.LogicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer bean is not Parcelable; only its nested types are.
 */
public class PartnerProviceBean extends LogicBean {
    /**
     * Gson fills this field from whichever of the three keys appears. If more than one appears in
     * the same object, the last one processed wins, and serialization writes the primary name
     * partnerResultTerritorylist.
     */
    @SerializedName(value = "partnerResultTerritorylist", alternate = {"areaPlacelist", "queryAreaPlace_arealist"})
    private List<AreaplacelistBean> partnerResultTerritorylist;
    /**
     * Keys are matched case-sensitively, so only Provincedutylist, cityDutylist or AreaDutylist
     * fill this field; a lowercase areadutylist key at this level is not picked up.
     */
    @SerializedName(value = "Provincedutylist", alternate = {"cityDutylist", "AreaDutylist"})
    private List<AreaplacelistBean.AreaDutylistBean> Provincedutylist;

    public List<AreaplacelistBean> getPartnerResultTerritorylist() {
        return partnerResultTerritorylist;
    }

    public void setPartnerResultTerritorylist(List<AreaplacelistBean> partnerResultTerritorylist) {
        this.partnerResultTerritorylist = partnerResultTerritorylist;
    }

    public List<AreaplacelistBean.AreaDutylistBean> getProvincedutylist() {
        return Provincedutylist;
    }

    public void setProvincedutylist(List<AreaplacelistBean.AreaDutylistBean> Provincedutylist) {
        this.Provincedutylist = Provincedutylist;
    }

    /**
     * A node that can contain further nodes through areaplacelist, so one instance may stand for a
     * whole tree; both Parcel and Gson handle that nesting by recursion.
     */
    public static class AreaplacelistBean implements Parcelable {


        private String city_id;
        private String id;
        private String name;

        /**
         * Accepts either capitalization of the key; makerdutylist below has no annotation, so it
         * maps only from the exact key makerdutylist.
         */
        @SerializedName(value = "areaDutylist", alternate = "areadutylist")
        private List<AreaDutylistBean> areaDutylist;
        private List<AreaDutylistBean> makerdutylist;
        private List<AreaplacelistBean> areaplacelist;

        public AreaplacelistBean() {
        }

        /**
         * Reads id, name and city_id, then the three lists, in the writer's order; this differs
         * from the field declaration order, and the Parcel order is what must match.
         */
        protected AreaplacelistBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            city_id = in.readString();
            areaDutylist = in.createTypedArrayList(AreaDutylistBean.CREATOR);
            makerdutylist = in.createTypedArrayList(AreaDutylistBean.CREATOR);
            // readList appends into the list it is given, so a fresh ArrayList is made first. If
            // the writer had a null list, nothing is appended and the field ends up empty rather
            // than null, unlike the two typed lists above, which come back null.
            areaplacelist = new ArrayList<>();
            // The class loader is needed because writeList stores each child through writeValue
            // together with its class name, and reading resolves that name to AreaplacelistBean to
            // find its CREATOR; each child then runs this constructor in turn.
            in.readList(areaplacelist, AreaplacelistBean.class.getClassLoader());
        }

        public static final Creator<AreaplacelistBean> CREATOR = new Creator<AreaplacelistBean>() {
            @Override
            public AreaplacelistBean createFromParcel(Parcel in) {
                return new AreaplacelistBean(in);
            }

            @Override
            public AreaplacelistBean[] newArray(int size) {
                return new AreaplacelistBean[size];
            }
        };

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaDutylistBean> getAreaDutylist() {
            return areaDutylist;
        }

        public void setAreaDutylist(List<AreaDutylistBean> areaDutylist) {
            this.areaDutylist = areaDutylist;
        }

        public List<AreaDutylistBean> getMakerdutylist() {
            return makerdutylist;
        }

        public void setMakerdutylist(List<AreaDutylistBean> makerdutylist) {
            this.makerdutylist = makerdutylist;
        }

        public List<AreaplacelistBean> getAreaplacelist() {
            return areaplacelist;
        }

        public void setAreaplacelist(List<AreaplacelistBean> areaplacelist) {
            this.areaplacelist = areaplacelist;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(city_id);
            dest.writeTypedList(areaDutylist);
            dest.writeTypedList(makerdutylist);
            // Written last and untyped, so each child node carries its own type tag and is
            // parceled through its own writeToParcel, descending the whole tree.
            dest.writeList(areaplacelist);
        }

        /**
         * Flat entry of nine string fields with no lists, so its Parcel format is just those
         * strings in a fixed sequence.
         */
        public static class AreaDutylistBean implements Parcelable {

            private String administrative_area_id;
            private String mobile;
            private String name;
            private String realname;
            private String createTime;
            private String avatar;
            private String nickname;
            private String shop_num;
            private String user_id;

            public AreaDutylistBean() {
            }

            /**
             * Reads administrative_area_id through user_id in the same sequence writeToParcel
             * writes them; a reordered or added field on one side would shift later strings into
             * the wrong fields.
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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(administrative_area_id);
                dest.writeString(mobile);
                dest.writeString(name);
                dest.writeString(realname);
                dest.writeString(createTime);
                dest.writeString(avatar);
                dest.writeString(nickname);
                dest.writeString(shop_num);
                dest.writeString(user_id);
            }
        }
    }

}
