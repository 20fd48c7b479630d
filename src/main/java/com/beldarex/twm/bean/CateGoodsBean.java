/*
 * Models goods categories and their goods as a two-level list for an expandable RecyclerView
 * adapter from the BaseRecyclerViewAdapterHelper library. UserCommodityClassBean is the parent
 * row: it reports item type 0 by default and level 0, and exposes its goods through getSubItems.
 * It keeps its expanded and checked states in fields of its own. CategoryGoodsBean is the child
 * row, with item type 1 by default, and can also move through an Android Parcel. Gson fills the
 * child list from either of two JSON keys.
 */
package com.beldarex.twm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

public class CateGoodsBean extends LogicBean {


    /**
     * Top-level list of category rows; null until set.
     */
    private List<UserCommodityClassBean> user_commodity_class;

    public List<UserCommodityClassBean> getUser_commodity_class() {
        return user_commodity_class;
    }

    public void setUser_commodity_class(List<UserCommodityClassBean> user_commodity_class) {
        this.user_commodity_class = user_commodity_class;
    }

    public static class UserCommodityClassBean implements MultiItemEntity, Serializable, IExpandable {
        /**
         * Item type returned by getItemType. It is 0 unless the int constructor sets another
         * value, which keeps parents apart from CategoryGoodsBean rows, whose type defaults to 1.
         */
        private int type = 0;

        private String id;
        private String categories_of_id;
        private int is_delete;
        private String category_name;
        private String shop_id;
        private String user_id;
        private String createtime_str;

        public UserCommodityClassBean() {
        }

        /**
         * Sets only the view type; every data field stays null or zero.
         */
        public UserCommodityClassBean(int type) {
            this.type = type;
        }

        public String getCategories_of_id() {
            return categories_of_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getId() {
            return id;
        }

        public int getIs_delete() {
            return is_delete;
        }

        @Override
        public int getItemType() {
            return type;
        }

        /**
         * Always 0, so each category is a top-level node of the expandable list.
         */
        @Override
        public int getLevel() {
            return 0;
        }

        public String getShop_id() {
            return shop_id;
        }

        /**
         * Returns the same list object as getmSubItems, untyped as the IExpandable interface
         * declares it; null if nothing filled it.
         */
        @Override
        public List getSubItems() {
            return mSubItems;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCategories_of_id(String categories_of_id) {
            this.categories_of_id = categories_of_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        @Expose
        @SerializedName(alternate = {"category_Goods"}, value = "mSubItems")
        protected List<CategoryGoodsBean> mSubItems;
        /**
         * Backs isExpanded and setExpanded; every category starts collapsed.
         */
        protected boolean mExpandable = false;
        /**
         * Selection state is kept apart from expansion, so checking a category does not open or
         * close it.
         */
        protected boolean mCheck = false;

        public void setmSubItems(List<CategoryGoodsBean> mSubItems) {
            this.mSubItems = mSubItems;
        }

        @Override
        public boolean isExpanded() {
            return mExpandable;
        }

        public List<CategoryGoodsBean> getmSubItems() {
            return mSubItems;
        }

        public boolean ismCheck() {
            return mCheck;
        }

        public void setmCheck(boolean mCheck) {
            this.mCheck = mCheck;
        }

        @Override
        public void setExpanded(boolean expanded) {
            this.mExpandable = expanded;
        }

        /**
         * A single goods row: Serializable for Java serialization, MultiItemEntity for the adapter
         * and Parcelable for Android bundles.
         */
        public static class CategoryGoodsBean implements Serializable, MultiItemEntity, Parcelable {

            private String category_name;
            private String createtime_str;
            private String describe;
            private String dishes;
            private String id;
            /**
             * Prices are stored as ints; this class does no rounding or unit conversion.
             */
            private int promotion_price;
            private int the_unit_price;
            private String unit;
            private String use_goods_class_id;
            /**
             * Defaults to 1, the child view type. It is parcelled first, so a restored row keeps
             * its view type.
             */
            private int type = 1;
            /**
             * Not written to the Parcel, so a row rebuilt from a Parcel always starts unchecked
             * even if the original was checked.
             */
            private boolean isCheck;

            public CategoryGoodsBean() {
            }

            public CategoryGoodsBean(int type) {
                this.type = type;
            }

            /**
             * Reads type, then nine data fields, in exactly the order writeToParcel writes them,
             * so category_name is the second value read, not the first.
             */
            protected CategoryGoodsBean(Parcel in) {
                type = in.readInt();
                category_name = in.readString();
                createtime_str = in.readString();
                describe = in.readString();
                dishes = in.readString();
                id = in.readString();
                promotion_price = in.readInt();
                the_unit_price = in.readInt();
                unit = in.readString();
                use_goods_class_id = in.readString();
            }

            /**
             * This public static CREATOR is the entry point Android uses to rebuild the class from
             * a Parcel.
             */
            public static final Creator<CategoryGoodsBean> CREATOR = new Creator<CategoryGoodsBean>() {
                @Override
                public CategoryGoodsBean createFromParcel(Parcel in) {
                    return new CategoryGoodsBean(in);
                }

                @Override
                public CategoryGoodsBean[] newArray(int size) {
                    return new CategoryGoodsBean[size];
                }
            };

            public String getCategory_name() {
                return category_name;
            }

            public String getCreatetime_str() {
                return createtime_str;
            }

            public String getDescribe() {
                return describe;
            }

            public String getDishes() {
                return dishes;
            }

            public String getId() {
                return id;
            }

            public int getPromotion_price() {
                return promotion_price;
            }

            public int getThe_unit_price() {
                return the_unit_price;
            }

            public String getUnit() {
                return unit;
            }

            public String getUse_goods_class_id() {
                return use_goods_class_id;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public void setCreatetime_str(String createtime_str) {
                this.createtime_str = createtime_str;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setDishes(String dishes) {
                this.dishes = dishes;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPromotion_price(int promotion_price) {
                this.promotion_price = promotion_price;
            }

            public void setThe_unit_price(int the_unit_price) {
                this.the_unit_price = the_unit_price;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUse_goods_class_id(String use_goods_class_id) {
                this.use_goods_class_id = use_goods_class_id;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }


            /**
             * Returns the stored type, so a row built with the no-argument constructor reports 1.
             */
            @Override
            public int getItemType() {
                return type;
            }

            @Override
            public int describeContents() {
                return 0;
            }


            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // Writes type first and then the data fields in the order the Parcel constructor
                // reads them; isCheck is left out.
                parcel.writeInt(type);
                parcel.writeString(category_name);
                parcel.writeString(createtime_str);
                parcel.writeString(describe);
                parcel.writeString(dishes);
                parcel.writeString(id);
                parcel.writeInt(promotion_price);
                parcel.writeInt(the_unit_price);
                parcel.writeString(unit);
                parcel.writeString(use_goods_class_id);

            }
        }
    }

}
