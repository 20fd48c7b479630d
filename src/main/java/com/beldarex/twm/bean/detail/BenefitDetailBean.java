/*
 * Carries a profit-share total as text and a list of per-entry records, each with an amount, a
 * remark and two time strings. The accessors only store and return references, so the list handed
 * back is the bean's own, and it is null if it was never set.
 */
package com.beldarex.twm.bean.detail;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * 分润详情
 */

public class BenefitDetailBean extends LogicBean {

    /**
     * Capitalised, unlike every other field here. Its accessors keep that spelling, so code that
     * looks this property up by name must use it exactly.
     */
    private String AssignedProfitAllNum;
    private List<AssignedprofitBean> assignedprofit;

    public String getAssignedProfitAllNum() {
        return AssignedProfitAllNum;
    }

    public List<AssignedprofitBean> getAssignedprofit() {
        return assignedprofit;
    }

    public void setAssignedProfitAllNum(String AssignedProfitAllNum) {
        this.AssignedProfitAllNum = AssignedProfitAllNum;
    }

    public void setAssignedprofit(List<AssignedprofitBean> assignedprofit) {
        this.assignedprofit = assignedprofit;
    }

    /**
     * Has the same four string fields as the entry types in the other detail beans but is a
     * separate type. A list of these cannot be assigned where a list of another bean's entries is
     * expected.
     */
    public static class AssignedprofitBean {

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
