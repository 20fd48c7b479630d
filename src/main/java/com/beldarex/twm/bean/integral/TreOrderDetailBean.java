/*
 * Carries one order-detail result on top of LogicBean: a top-level text value plus a list of
 * detail records. The outer class holds those two references, and the nested class holds each
 * record's values, mixing String fields with three int fields. Nothing here validates, converts or
 * copies data, so each getter hands back exactly the value or reference last stored.
 */
package com.beldarex.twm.bean.integral;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class TreOrderDetailBean extends LogicBean {

    /**
     * Null until setShareLinks is called; no format is checked here.
     */
    private String shareLinks;
    /**
     * Typed as a list, so a caller after a single record must pick an element and handle both a
     * null reference and an empty list.
     */
    private List<TreasureOrderDetailBean> treasureOrderDetail;

    public String getShareLinks() {
        return shareLinks;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<TreasureOrderDetailBean> getTreasureOrderDetail() {
        return treasureOrderDetail;
    }

    public void setShareLinks(String shareLinks) {
        this.shareLinks = shareLinks;
    }

    public void setTreasureOrderDetail(List<TreasureOrderDetailBean> treasureOrderDetail) {
        this.treasureOrderDetail = treasureOrderDetail;
    }

    /**
     * One detail record; static nested, so it can be built on its own without an enclosing
     * TreOrderDetailBean.
     */
    public static class TreasureOrderDetailBean {

        /**
         * Kept as String, as are consumptionIntegral and userIntegral, so summing or comparing
         * them needs the caller to parse text; the three int fields need no parsing.
         */
        private String alreadyIntegral;
        private String avatar;
        private String consigneeMobile;
        private String consigneeName;
        private String consumptionIntegral;
        /**
         * One of the three int fields in this class; unlike the String fields it defaults to 0
         * rather than null, so an unset value cannot be told apart from a real 0.
         */
        private int consumptionSurplus;
        private String createTime;
        private String detailedAdd;
        /**
         * Free-form text: no constants or allowed values are defined in this class, so its meaning
         * rests entirely with the code that sets and reads it.
         */
        private String flag;
        /**
         * Despite the is prefix it is a String, not a boolean, and its getter is getIsAddress;
         * callers must compare its text rather than test it as a flag.
         */
        private String isAddress;
        /**
         * No link between this and winningCode is kept here; the two are stored and read
         * independently.
         */
        private String lotteryCode;
        private String mobile;
        private String nickname;
        private String notificationContent;
        private int participateInConsumption;
        private int participationNumber;
        private String prizeName;
        private String prizeNumber;
        private String prizePhoto;
        private String shippingId;
        /**
         * The time fields in this class (createTime, startTime, winningTime) are text with no
         * format checked here, so sorting or comparing them needs parsing by the caller.
         */
        private String startTime;
        private String treasureId;
        private String treasureOrderId;
        private String treasurePhoto;
        private String treasureStatus;
        private String userId;
        private String userIntegral;
        private String winningCode;
        private String winningTime;

        public String getAlreadyIntegral() {
            return alreadyIntegral;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsumptionIntegral() {
            return consumptionIntegral;
        }

        /**
         * Returns a primitive, so it never yields null; it gives 0 for an instance whose
         * setConsumptionSurplus was never called.
         */
        public int getConsumptionSurplus() {
            return consumptionSurplus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDetailedAdd() {
            return detailedAdd;
        }

        public String getFlag() {
            return flag;
        }

        public String getIsAddress() {
            return isAddress;
        }

        public String getLotteryCode() {
            return lotteryCode;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNotificationContent() {
            return notificationContent;
        }

        public int getParticipateInConsumption() {
            return participateInConsumption;
        }

        public int getParticipationNumber() {
            return participationNumber;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public String getPrizeNumber() {
            return prizeNumber;
        }

        public String getPrizePhoto() {
            return prizePhoto;
        }

        public String getShippingId() {
            return shippingId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTreasureId() {
            return treasureId;
        }

        public String getTreasureOrderId() {
            return treasureOrderId;
        }

        public String getTreasurePhoto() {
            return treasurePhoto;
        }

        public String getTreasureStatus() {
            return treasureStatus;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserIntegral() {
            return userIntegral;
        }

        public String getWinningCode() {
            return winningCode;
        }

        public String getWinningTime() {
            return winningTime;
        }

        public void setAlreadyIntegral(String alreadyIntegral) {
            this.alreadyIntegral = alreadyIntegral;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setConsumptionIntegral(String consumptionIntegral) {
            this.consumptionIntegral = consumptionIntegral;
        }

        public void setConsumptionSurplus(int consumptionSurplus) {
            this.consumptionSurplus = consumptionSurplus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDetailedAdd(String detailedAdd) {
            this.detailedAdd = detailedAdd;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setIsAddress(String isAddress) {
            this.isAddress = isAddress;
        }

        public void setLotteryCode(String lotteryCode) {
            this.lotteryCode = lotteryCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNotificationContent(String notificationContent) {
            this.notificationContent = notificationContent;
        }

        /**
         * Takes an int, so a caller holding this value as text must convert it before calling.
         */
        public void setParticipateInConsumption(int participateInConsumption) {
            this.participateInConsumption = participateInConsumption;
        }

        public void setParticipationNumber(int participationNumber) {
            this.participationNumber = participationNumber;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrizeNumber(String prizeNumber) {
            this.prizeNumber = prizeNumber;
        }

        public void setPrizePhoto(String prizePhoto) {
            this.prizePhoto = prizePhoto;
        }

        public void setShippingId(String shippingId) {
            this.shippingId = shippingId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTreasureId(String treasureId) {
            this.treasureId = treasureId;
        }

        public void setTreasureOrderId(String treasureOrderId) {
            this.treasureOrderId = treasureOrderId;
        }

        public void setTreasurePhoto(String treasurePhoto) {
            this.treasurePhoto = treasurePhoto;
        }

        public void setTreasureStatus(String treasureStatus) {
            this.treasureStatus = treasureStatus;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIntegral(String userIntegral) {
            this.userIntegral = userIntegral;
        }

        public void setWinningCode(String winningCode) {
            this.winningCode = winningCode;
        }

        public void setWinningTime(String winningTime) {
            this.winningTime = winningTime;
        }
    }
}
