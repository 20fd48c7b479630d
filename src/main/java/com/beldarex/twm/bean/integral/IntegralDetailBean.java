/*
 * Pairs a total with the list of entries it covers. The total is a double while each entry's
 * amount_money is a string, and this class never sums the entries, so the two agree only if
 * whoever filled the bean made them agree. Each entry also records an address, a shop name, a
 * remark and two separate time strings.
 */
package com.beldarex.twm.bean.integral;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * 消费积分明细
 */
public class IntegralDetailBean extends LogicBean {

    /**
     * Defaults to 0.0 if never set. If a caller recomputes the total by adding doubles, decimal
     * sums can drift; 0.1 + 0.2, for example, gives 0.30000000000000004.
     */
    private double consumerPreferenceAllNum;
    private List<ConsumerPreferenceDetailBean> consumerPreferenceDetail;

    public double getConsumerPreferenceAllNum() {
        return consumerPreferenceAllNum;
    }

    public List<ConsumerPreferenceDetailBean> getConsumerPreferenceDetail() {
        return consumerPreferenceDetail;
    }

    public void setConsumerPreferenceAllNum(double consumerPreferenceAllNum) {
        this.consumerPreferenceAllNum = consumerPreferenceAllNum;
    }

    public void setConsumerPreferenceDetail(List<ConsumerPreferenceDetailBean> consumerPreferenceDetail) {
        this.consumerPreferenceDetail = consumerPreferenceDetail;
    }

    public static class ConsumerPreferenceDetailBean {
        private String address;
        private String amount_money;
        /**
         * createtimeStr and createtime_str are independent fields with their own accessors.
         * Setting one leaves the other untouched, so readers must pick whichever one the data
         * source fills.
         */
        private String createtimeStr;
        private String createtime_str;
        private String remark;
        private String shop_name;

        public String getAddress() {
            return address;
        }

        public String getAmount_money() {
            return amount_money;
        }

        public String getCreatetimeStr() {
            return createtimeStr;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getRemark() {
            return remark;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAmount_money(String amount_money) {
            this.amount_money = amount_money;
        }

        public void setCreatetimeStr(String createtimeStr) {
            this.createtimeStr = createtimeStr;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }
}
