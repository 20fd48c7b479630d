/*
 * Holds a list of order summary records on top of whatever LogicBean carries. The outer class owns
 * only the list reference, and the nested class owns one entry's values. Neither class parses,
 * checks or formats anything, so callers get back exactly what was stored.
 */
package com.beldarex.twm.bean.integral;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class TreOrderBean extends LogicBean {

    /**
     * Stays null until setTreasureOrderList is called, so code that iterates it without a null
     * check fails on an instance that was never filled; a null list and an empty list are
     * different states here.
     */
    private List<TreasureOrderListBean> treasureOrderList;

    /**
     * Returns the stored reference itself, not a copy, so adding to or removing from the returned
     * list changes this bean's content as well.
     */
    public List<TreasureOrderListBean> getTreasureOrderList() {
        return treasureOrderList;
    }

    public void setTreasureOrderList(List<TreasureOrderListBean> treasureOrderList) {
        this.treasureOrderList = treasureOrderList;
    }

    /**
     * Static nested, so it can be created without an outer TreOrderBean; each instance is one
     * element of treasureOrderList, and every one of its fields is a String.
     */
    public static class TreasureOrderListBean {

        /**
         * The three status fields are plain text with no set of allowed values defined in this
         * class, so any value passes through unchanged and its meaning lives with the code that
         * sets and reads it.
         */
        private String arrivalStatus;
        /**
         * Stored as String like every field here, so any numeric use needs the caller to parse it
         * and to handle null or non-numeric text.
         */
        private String consumptionIntegral;
        private String createTime;
        private String deliveryStatus;
        private String detailedAdd;
        private String logisticsCode;
        private String logisticsCompany;
        private String logisticsType;
        private String prizeName;
        private String prizePhoto;
        private String treasureOrderId;
        private String treasureStatus;

        public String getArrivalStatus() {
            return arrivalStatus;
        }

        public String getConsumptionIntegral() {
            return consumptionIntegral;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public String getDetailedAdd() {
            return detailedAdd;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public String getLogisticsType() {
            return logisticsType;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public String getPrizePhoto() {
            return prizePhoto;
        }

        public String getTreasureOrderId() {
            return treasureOrderId;
        }

        public String getTreasureStatus() {
            return treasureStatus;
        }

        public void setArrivalStatus(String arrivalStatus) {
            this.arrivalStatus = arrivalStatus;
        }

        public void setConsumptionIntegral(String consumptionIntegral) {
            this.consumptionIntegral = consumptionIntegral;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryStatus(String deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public void setDetailedAdd(String detailedAdd) {
            this.detailedAdd = detailedAdd;
        }

        public void setLogisticsCode(String logisticsCode) {
            this.logisticsCode = logisticsCode;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setLogisticsType(String logisticsType) {
            this.logisticsType = logisticsType;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrizePhoto(String prizePhoto) {
            this.prizePhoto = prizePhoto;
        }

        public void setTreasureOrderId(String treasureOrderId) {
            this.treasureOrderId = treasureOrderId;
        }

        public void setTreasureStatus(String treasureStatus) {
            this.treasureStatus = treasureStatus;
        }
    }
}
