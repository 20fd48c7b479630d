/*
 * Holds one balance summary and its entries: two totals kept as text, one balance kept as a
 * double, and a list of nested entry objects. Each setter stores the value or reference it is
 * given, and each getter returns that same reference. Nothing here parses, copies, checks or
 * totals anything, so a caller that edits the returned list edits the bean's own list.
 */
package com.beldarex.twm.bean.detail;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * 余额详情
 */

public class BalanceDetailBean extends LogicBean {

    private String extract_money;
    private String income;
    /**
     * The only numeric field in these beans. It reads 0.0 until set, so an unset balance cannot be
     * told apart from a real zero balance.
     */
    private double my_balance;
    /**
     * Stays null until the setter runs, so callers must check for null before iterating.
     */
    private List<AccountBalanceDetailBean> accountBalanceDetail;

    public String getExtract_money() {
        return extract_money;
    }

    public String getIncome() {
        return income;
    }

    public double getMy_balance() {
        return my_balance;
    }

    public List<AccountBalanceDetailBean> getAccountBalanceDetail() {
        return accountBalanceDetail;
    }

    public void setExtract_money(String extract_money) {
        this.extract_money = extract_money;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setMy_balance(double my_balance) {
        this.my_balance = my_balance;
    }

    public void setAccountBalanceDetail(List<AccountBalanceDetailBean> accountBalanceDetail) {
        this.accountBalanceDetail = accountBalanceDetail;
    }

    /**
     * Static, so entries can be built without an outer instance. Amount and both time fields are
     * plain strings with no format enforced. createtime and createtimeStr are set separately, and
     * nothing keeps them in step.
     */
    public static class AccountBalanceDetailBean {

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
