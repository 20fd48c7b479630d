package com.beldarex.twm.bean.recharge;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * The carrier of a phone number and the packages it can be topped up with.
 */
public class RechargeBean extends LogicBean {

    private String company;
    private List<PhonelistBean> phonelist;
    private List<FlowlistBean> flowlist;

    public String getCompany() {
        return company;
    }

    public List<PhonelistBean> getPhonelist() {
        return phonelist;
    }

    public List<FlowlistBean> getFlowlist() {
        return flowlist;
    }

    /**
     * A call-credit package; id goes back as proid.
     */
    public static class PhonelistBean {
        private String id;
        private String package_name;
        private double price;

        public String getId() {
            return id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public double getPrice() {
            return price;
        }
    }

    /**
     * A data package; id goes back as proid.
     */
    public static class FlowlistBean {
        private String id;
        private String package_name;
        private double price;

        public String getId() {
            return id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public double getPrice() {
            return price;
        }
    }
}
