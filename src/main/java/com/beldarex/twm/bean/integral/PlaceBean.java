/*
 * Wraps one list of entries, each with a prize name, number, photo, id and an int
 * consumptionSurplus. The field is named getParticipateInTreasure, so its accessors become
 * getGetParticipateInTreasure and setGetParticipateInTreasure, and bean tools that derive property
 * names from getters see a property called "getParticipateInTreasure".
 */
package com.beldarex.twm.bean.integral;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class PlaceBean extends LogicBean {

    private List<GetParticipateInTreasureBean> getParticipateInTreasure;

    public List<GetParticipateInTreasureBean> getGetParticipateInTreasure() {
        return getParticipateInTreasure;
    }

    public void setGetParticipateInTreasure(List<GetParticipateInTreasureBean> getParticipateInTreasure) {
        this.getParticipateInTreasure = getParticipateInTreasure;
    }

    public static class GetParticipateInTreasureBean {
        /**
         * An int here, 0 when unset, whereas ShopDetailsBean.TreasureDetail keeps a field of the
         * same name as a string.
         */
        private int consumptionSurplus;
        private String id;
        private String prizeName;
        private String prizeNumber;
        private String prizePhoto;

        public int getConsumptionSurplus() {
            return consumptionSurplus;
        }

        public String getId() {
            return id;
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

        public void setConsumptionSurplus(int consumptionSurplus) {
            this.consumptionSurplus = consumptionSurplus;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
