/*
 * Holds top-up history: a times value, the money totals of phone and data top-ups, and one list of
 * records for each. The two record types have the same fields and both implement Serializable, so
 * each list can travel as a fragment argument.
 */
package com.beldarex.twm.bean.recharge;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-up records; goes to the two record fragments as a Serializable argument. mobile and flow
 * are the money totals of phone and data top-ups.
 */
public class RechargeOrderBean extends LogicBean {

    private String times;
    /**
     * A money total held as a double, not a phone number, unlike MobileListBean.mobile, which is
     * text.
     */
    private double mobile;
    private double flow;
    private List<MobileListBean> mobile_list;
    private List<FlowListBean> flow_list;

    public String getTimes() {
        return times;
    }

    public double getMobile() {
        return mobile;
    }

    public double getFlow() {
        return flow;
    }

    public List<MobileListBean> getMobile_list() {
        return mobile_list;
    }

    public List<FlowListBean> getFlow_list() {
        return flow_list;
    }

    /**
     * Serializable so lists of these can be passed as arguments; every field is a String or a
     * double.
     */
    public static class MobileListBean implements Serializable {
        private String orderid;
        private String mobile;
        private double money;
        private String createtime;
        /**
         * Text, not a boolean, so compare it as a string.
         */
        private String is_success;

        public String getOrderid() {
            return orderid;
        }

        public String getMobile() {
            return mobile;
        }

        public double getMoney() {
            return money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getIs_success() {
            return is_success;
        }
    }

    /**
     * Same fields as MobileListBean but a separate type, so the phone and data lists can't be
     * mixed.
     */
    public static class FlowListBean implements Serializable {
        private String orderid;
        private String mobile;
        private double money;
        private String createtime;
        private String is_success;

        public String getOrderid() {
            return orderid;
        }

        public String getMobile() {
            return mobile;
        }

        public double getMoney() {
            return money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getIs_success() {
            return is_success;
        }
    }
}
