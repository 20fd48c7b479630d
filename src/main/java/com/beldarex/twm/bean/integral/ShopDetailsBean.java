/*
 * Holds one detail response: two image lists, a list of treasure records and three plain strings
 * for the participant count, the rule picture and the share link. Detail and RotationChart have
 * identical flag and photo fields but are separate types, so their lists are not interchangeable.
 * TreasureDetail keeps every value as a string, counters included, unlike the int counters of
 * DuoBaoBean.HomepageListBean. All accessors store and return references unchanged.
 */
package com.beldarex.twm.bean.integral;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ShopDetailsBean extends LogicBean {
    private List<Detail> detail;
    /**
     * A count held as a string. A value such as "12" must go through Integer.parseInt before
     * arithmetic, and that call throws NumberFormatException on empty or non-numeric text.
     */
    private String participantsNum;
    /**
     * Null until set; the getter returns the stored list, so edits made by a caller alter this
     * bean.
     */
    private List<RotationChart> rotationChart;
    private String rulePic;
    private String shareLinks;
    /**
     * Each element is a TreasureDetail, not a DuoBaoBean.HomepageListBean, even though the field
     * names match.
     */
    private List<TreasureDetail> treasureDetail;

    public List<Detail> getDetail() {
        return detail;
    }

    public String getParticipantsNum() {
        return participantsNum;
    }

    public List<RotationChart> getRotationChart() {
        return rotationChart;
    }

    public String getRulePic() {
        return rulePic;
    }

    public String getShareLinks() {
        return shareLinks;
    }

    public List<TreasureDetail> getTreasureDetail() {
        return treasureDetail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    public void setParticipantsNum(String participantsNum) {
        this.participantsNum = participantsNum;
    }

    public void setRotationChart(List<RotationChart> rotationChart) {
        this.rotationChart = rotationChart;
    }

    public void setRulePic(String rulePic) {
        this.rulePic = rulePic;
    }

    public void setShareLinks(String shareLinks) {
        this.shareLinks = shareLinks;
    }

    public void setTreasureDetail(List<TreasureDetail> treasureDetail) {
        this.treasureDetail = treasureDetail;
    }

    public static class Detail {
        /**
         * flag is a free string; no allowed values are checked here.
         */
        private String flag;
        private String treasurePhoto;

        public String getFlag() {
            return flag;
        }

        public String getTreasurePhoto() {
            return treasurePhoto;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setTreasurePhoto(String treasurePhoto) {
            this.treasurePhoto = treasurePhoto;
        }
    }

    /**
     * Same shape as Detail, but as a separate type a Detail cannot be added to the rotationChart
     * list without copying.
     */
    public static class RotationChart {
        private String flag;
        private String treasurePhoto;

        public String getFlag() {
            return flag;
        }

        public String getTreasurePhoto() {
            return treasurePhoto;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setTreasurePhoto(String treasurePhoto) {
            this.treasurePhoto = treasurePhoto;
        }
    }

    /**
     * All nine fields are strings and each is null until set; numeric ones such as
     * participationNumber need parsing before use.
     */
    public static class TreasureDetail {
        private String alreadyIntegral;
        /**
         * A string here, whereas DuoBaoBean and PlaceBean hold a field of this name as an int, so
         * copying across types means converting; Integer.parseInt("5"), for example, yields 5.
         */
        private String consumptionSurplus;
        private String id;
        private String participationNumber;
        private String prizeName;
        private String prizeNumber;
        private String prizePhoto;
        private String startTime;
        private String treasureStatus;

        public String getAlreadyIntegral() {
            return alreadyIntegral;
        }

        public String getConsumptionSurplus() {
            return consumptionSurplus;
        }

        public String getId() {
            return id;
        }

        public String getParticipationNumber() {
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

        public String getStartTime() {
            return startTime;
        }

        public String getTreasureStatus() {
            return treasureStatus;
        }

        public void setAlreadyIntegral(String alreadyIntegral) {
            this.alreadyIntegral = alreadyIntegral;
        }

        public void setConsumptionSurplus(String consumptionSurplus) {
            this.consumptionSurplus = consumptionSurplus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParticipationNumber(String participationNumber) {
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

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTreasureStatus(String treasureStatus) {
            this.treasureStatus = treasureStatus;
        }
    }

}
