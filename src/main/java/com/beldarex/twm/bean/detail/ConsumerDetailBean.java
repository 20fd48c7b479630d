/*
 * Holds a consumption total as text and the list of entries behind it, each entry carrying an
 * amount, a remark and two time strings. The accessors store and return references unchanged. The
 * list and every entry field stay null until set, and nothing checks that the total matches the
 * entries.
 */
package com.beldarex.twm.bean.detail;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * 消费详情
 */

public class ConsumerDetailBean extends LogicBean {

    /**
     * The total is a string. Anyone summing or comparing it must parse it and handle null or
     * non-numeric text themselves, since nothing here does.
     */
    private String consumerPreferenceAllNum;
    private List<ConsumerPreferenceDetailBean> consumerPreferenceDetail;

    public String getConsumerPreferenceAllNum() {
        return consumerPreferenceAllNum;
    }

    public List<ConsumerPreferenceDetailBean> getConsumerPreferenceDetail() {
        return consumerPreferenceDetail;
    }

    public void setConsumerPreferenceAllNum(String consumerPreferenceAllNum) {
        this.consumerPreferenceAllNum = consumerPreferenceAllNum;
    }

    public void setConsumerPreferenceDetail(List<ConsumerPreferenceDetailBean> consumerPreferenceDetail) {
        this.consumerPreferenceDetail = consumerPreferenceDetail;
    }

    /**
     * Static nested entry type. All four fields start as null, and createtime and createtimeStr
     * are independent, so setting one leaves the other as it was.
     */
    public static class ConsumerPreferenceDetailBean {

        private String amount_money;
        private String remark;
        private String createtime;
        private String createtimeStr;

        public String getAmount_money() {
            return amount_money;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCreatetimeStr() {
            return createtimeStr;
        }

        public void setAmount_money(String amount_money) {
            this.amount_money = amount_money;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCreatetimeStr(String createtimeStr) {
            this.createtimeStr = createtimeStr;
        }
    }
}
