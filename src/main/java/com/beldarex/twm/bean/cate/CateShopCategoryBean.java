/*
 * Holds a list of shops for a category, each row a nested static class of eight String fields
 * reached through getters and setters. The outer class extends LogicBean and adds only the list.
 * The setter keeps the caller's list object, so edits made to it after the call show through
 * getShopList, and an unset list reads as null.
 */
package com.beldarex.twm.bean.cate;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class CateShopCategoryBean extends LogicBean {
    private List<ShopListBean> shopList;

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * Shares its simple name with the ShopListBean nested in CateShopBean and CateShopMoreBean but
     * has different fields, such as industryInfoName and pictures. References must name the outer
     * class to pick the right one.
     */
    public static class ShopListBean {
        private String allNumOrder;
        private String createtime_str;
        private String detailedAddress;
        private String industryInfoName;
        private String mobile;
        /**
         * A single String rather than a list; nothing here splits it into separate entries.
         */
        private String pictures;
        private String shopId;
        private String shopName;

        public String getAllNumOrder() {
            return allNumOrder;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getIndustryInfoName() {
            return industryInfoName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPictures() {
            return pictures;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setAllNumOrder(String allNumOrder) {
            this.allNumOrder = allNumOrder;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setIndustryInfoName(String industryInfoName) {
            this.industryInfoName = industryInfoName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
