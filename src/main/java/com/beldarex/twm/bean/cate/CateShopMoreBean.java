/*
 * Holds one further page of shops: a ModelBean with four paging counts and a list of ShopListBean
 * rows, each read and written through plain accessors. Its nested types are separate from the
 * like-named ones in CateShopBean, so a page of one cannot be assigned to the other without
 * copying field by field. Setters keep the objects they are given, and unset references read back
 * as null.
 */
package com.beldarex.twm.bean.cate;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class CateShopMoreBean extends LogicBean {
    /**
     * Null until setModel is called, so a reader must check for null before reading nowpage or
     * maxpage.
     */
    private ModelBean model;

    private List<ShopListBean> shopList;

    public ModelBean getModel() {
        return model;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * Stores the four counts independently, so setting pagesize does not update maxpage. After
     * setPagesize(20) with total_count 45, the bean still reports the last maxpage that was set,
     * not 3.
     */
    public static class ModelBean {
        private int maxpage;
        private int nowpage;
        private int pagesize;
        private int total_count;

        public int getMaxpage() {
            return maxpage;
        }

        public int getNowpage() {
            return nowpage;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setMaxpage(int maxpage) {
            this.maxpage = maxpage;
        }

        public void setNowpage(int nowpage) {
            this.nowpage = nowpage;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }

    public static class ShopListBean {
        private String categoryName;
        private String createtime_str;
        private String mobile;
        private String shopId;
        private String shopName;
        /**
         * A single String. This row has no address or distance field, unlike
         * CateShopBean.ShopListBean.
         */
        private String shopPicture;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getMobile() {
            return mobile;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopPicture() {
            return shopPicture;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopPicture(String shopPicture) {
            this.shopPicture = shopPicture;
        }
    }
}
