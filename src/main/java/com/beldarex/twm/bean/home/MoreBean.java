/*
 * Models a two-level catalogue: the response holds categories, and each category holds its
 * industries, each with an id, a name and an icon string. Values pass through the setters and
 * getters unchanged. Every identifier is kept as a string, so comparisons need equals rather than
 * ==. Lists are stored by reference and stay null until set.
 */
package com.beldarex.twm.bean.home;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class MoreBean extends LogicBean {
    private List<MoreClassificationBean> moreClassification;

    public List<MoreClassificationBean> getMoreClassification() {
        return moreClassification;
    }

    public void setMoreClassification(List<MoreClassificationBean> moreClassification) {
        this.moreClassification = moreClassification;
    }

    /**
     * One category. cata_serial, ind_cata and stru_id are plain strings here; this class does no
     * sorting or lookup by them.
     */
    public static class MoreClassificationBean {
        private String cata_serial;
        private String ind_cata;
        private String stru_id;
        /**
         * Null when a category was built without industries, so iterate only after a null check.
         */
        private List<IndustryClassificationBean> industryClassification;

        public String getCata_serial() {
            return cata_serial;
        }

        public String getInd_cata() {
            return ind_cata;
        }

        public String getStru_id() {
            return stru_id;
        }

        public List<IndustryClassificationBean> getIndustryClassification() {
            return industryClassification;
        }

        public void setCata_serial(String cata_serial) {
            this.cata_serial = cata_serial;
        }

        public void setInd_cata(String ind_cata) {
            this.ind_cata = ind_cata;
        }

        public void setStru_id(String stru_id) {
            this.stru_id = stru_id;
        }

        public void setIndustryClassification(List<IndustryClassificationBean> industryClassification) {
            this.industryClassification = industryClassification;
        }

        /**
         * Leaf entry; industry_icon is a plain string with no format check.
         */
        public static class IndustryClassificationBean {
            private String ind_id;
            private String ind_name;
            private String industry_icon;

            public String getInd_id() {
                return ind_id;
            }

            public String getInd_name() {
                return ind_name;
            }

            public String getIndustry_icon() {
                return industry_icon;
            }

            public void setInd_id(String ind_id) {
                this.ind_id = ind_id;
            }

            public void setInd_name(String ind_name) {
                this.ind_name = ind_name;
            }

            public void setIndustry_icon(String industry_icon) {
                this.industry_icon = industry_icon;
            }
        }
    }
}
