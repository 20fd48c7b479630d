/*
 * Holds a list of prize draws, one HomepageListBean per draw, with prize details, a start time, a
 * status and two int counters. The entry class is Serializable while the outer bean is not, so a
 * single entry can be serialized on its own without the wrapper. The field names match
 * ShopDetailsBean.TreasureDetail, but there consumptionSurplus and participationNumber are
 * strings, so moving data between the two types needs parsing or formatting.
 */
package com.beldarex.twm.bean.integral;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

public class DuoBaoBean extends LogicBean {
    private List<HomepageListBean> homepageList;

    public List<HomepageListBean> getHomepageList() {
        return homepageList;
    }

    public void setHomepageList(List<HomepageListBean> homepageList) {
        this.homepageList = homepageList;
    }

    public static class HomepageListBean implements Serializable {
        /**
         * Kept as a string even though the counters next to it are ints, so any arithmetic on it
         * needs an explicit parse.
         */
        private String alreadyIntegral;
        /**
         * An int that defaults to 0 when unset, so "none left" and "not provided" read the same.
         */
        private int consumptionSurplus;
        private String id;
        private int participationNumber;
        private String prizeName;
        private String prizeNumber;
        private String prizePhoto;
        private String startTime;
        /**
         * A free status string; no set of allowed values is enforced here.
         */
        private String treasureStatus;

        public String getAlreadyIntegral() {
            return alreadyIntegral;
        }

        public int getConsumptionSurplus() {
            return consumptionSurplus;
        }

        public String getId() {
            return id;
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

        public String getStartTime() {
            return startTime;
        }

        public String getTreasureStatus() {
            return treasureStatus;
        }

        public void setAlreadyIntegral(String alreadyIntegral) {
            this.alreadyIntegral = alreadyIntegral;
        }

        public void setConsumptionSurplus(int consumptionSurplus) {
            this.consumptionSurplus = consumptionSurplus;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTreasureStatus(String treasureStatus) {
            this.treasureStatus = treasureStatus;
        }
    }
}
