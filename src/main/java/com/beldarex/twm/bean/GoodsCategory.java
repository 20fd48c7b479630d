/*
 * Models a tree of product categories for an expandable list built with the com.chad.library
 * adapter classes. GoodsCategory holds the top-level CommodityBean nodes, and each node carries
 * its level text, its children in mSubItems and user-side classes in user_commodity_classes. The
 * adapter calls getItemType to pick a row layout, and uses the IExpandable methods for depth,
 * children and expanded state. Both getItemType and getLevel read levels, so it must be set before
 * a node reaches the adapter. The expanded state and the mCheck flag are view state kept on the
 * bean itself.
 */
package com.beldarex.twm.bean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

public class GoodsCategory extends LogicBean{

    private List<CommodityBean> commodity;

    public List<CommodityBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<CommodityBean> commodity) {
        this.commodity = commodity;
    }

    /**
     * Serializable and recursive: mSubItems holds further CommodityBean nodes, so serializing a
     * node writes its whole subtree. UserCommodityBean is also Serializable, so that list field
     * keeps this working.
     */
    public static class CommodityBean implements MultiItemEntity, Serializable,IExpandable{

        private String id;
        private String category_name;
        private String parent_id;
        private long createtime;
        private String createtime_str;
        private int is_delete;
        /**
         * Level kept as text such as "1" or "2"; it drives both getItemType and getLevel.
         */
        private String levels;
        private long updatetime;
        private List<UserCommodityBean> user_commodity_classes;
        @Expose
        @SerializedName(value = "mSubItems", alternate = {"next_product_categories"})
        protected List<CommodityBean> mSubItems;

        /**
         * Backing field for isExpanded and setExpanded despite its name; every node starts
         * collapsed.
         */
        protected boolean mExpandable=false;
        /**
         * Selection flag with its own accessors ismCheck and setmCheck, kept apart from the
         * expanded state.
         */
        protected boolean mCheck=false;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public String getLevels() {
            return levels;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public List<UserCommodityBean> getUser_commodity_classes() {
            return user_commodity_classes;
        }

        public void setUser_commodity_classes(List<UserCommodityBean> user_commodity_classes) {
            this.user_commodity_classes = user_commodity_classes;
        }

        public List<CommodityBean> getmSubItems() {
            return mSubItems;
        }

        public void setmSubItems(List<CommodityBean> mSubItems) {
            this.mSubItems = mSubItems;
        }

        public boolean ismCheck() {
            return mCheck;
        }

        public void setmCheck(boolean mCheck) {
            this.mCheck = mCheck;
        }

        /**
         * Returns 0 when levels is exactly "1" and 1 for any other value; "2" and "3" both give 1,
         * so only two row kinds exist. A null levels throws NullPointerException.
         */
        @Override
        public int getItemType() {
            return !levels.equals("1") ? 1 : 0;
        }


        @Override
        public boolean isExpanded() {
            return mExpandable;
        }

        @Override
        public void setExpanded(boolean isExpanded) {
            mExpandable=isExpanded;
        }

        /**
         * Converts the 1-based levels text to the adapter's 0-based depth: "1" gives 0 and "3"
         * gives 2. Non-numeric text throws NumberFormatException.
         */
        @Override
        public int getLevel() {
            return Integer.parseInt(levels)-1;
        }

        /**
         * Returns the field itself rather than a copy; the adapter expands the node from it, and
         * null means no children.
         */
        @Override
        public List<CommodityBean> getSubItems() {
            return mSubItems;
        }

        /**
         * Flat record with ids stored as strings and times as longs; it has no children and takes
         * no part in the adapter interfaces.
         */
        public static class UserCommodityBean implements Serializable {

            private String id;
            private String categories_of_id;
            private String category_name;
            /**
             * createtime and deletetime default to 0 when absent; createtime_str is separate text
             * and is not computed from createtime here.
             */
            private long createtime;
            private String createtime_str;
            private long deletetime;
            private int is_delete;
            private String shop_id;
            private String updateuser;
            private String user_id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCategories_of_id() {
                return categories_of_id;
            }

            public void setCategories_of_id(String categories_of_id) {
                this.categories_of_id = categories_of_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public String getCreatetime_str() {
                return createtime_str;
            }

            public void setCreatetime_str(String createtime_str) {
                this.createtime_str = createtime_str;
            }

            public long getDeletetime() {
                return deletetime;
            }

            public void setDeletetime(long deletetime) {
                this.deletetime = deletetime;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getUpdateuser() {
                return updateuser;
            }

            public void setUpdateuser(String updateuser) {
                this.updateuser = updateuser;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
