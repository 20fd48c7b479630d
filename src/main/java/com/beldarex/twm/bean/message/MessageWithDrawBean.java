/*
 * Holds one page of withdrawal records: a money total, a paging block and a list of individual
 * cash-withdrawal entries. Every class here is a plain data holder with getters and setters. The
 * outer bean extends LogicBean and nests ModelBean for the paging counters and MycashlistBean for
 * each record. Nothing here computes or validates, so each value is exactly what a caller or
 * deserializer stores. Fields that are never set keep Java defaults: 0 for ints and null for
 * references.
 */
package com.beldarex.twm.bean.message;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class MessageWithDrawBean extends LogicBean {

    /**
     * Paging block for the list below; it stays null until set, so callers must check it before
     * reading page numbers.
     */
    private ModelBean model;
    private int money_amount;
    /**
     * Null until set rather than an empty list, so code that iterates the records needs a null
     * check first.
     */
    private List<MycashlistBean> mycashlist;

    public ModelBean getModel() {
        return model;
    }

    public int getMoney_amount() {
        return money_amount;
    }

    public List<MycashlistBean> getMycashlist() {
        return mycashlist;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public void setMoney_amount(int money_amount) {
        this.money_amount = money_amount;
    }

    public void setMycashlist(List<MycashlistBean> mycashlist) {
        this.mycashlist = mycashlist;
    }

    /**
     * The four paging counters are independent fields. No method here keeps maxpage consistent
     * with total_count and pagesize; for example, 25 records at pagesize 10 needs maxpage 3 to be
     * stored explicitly, and nothing computes it.
     */
    public static class ModelBean {

        private int maxpage;
        private int nowpage;
        private int pagesize;
        private int total_count;

        public int getMaxpage() {
            return maxpage;
        }

        public int getNowpage() {
            return nowpage;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setMaxpage(int maxpage) {
            this.maxpage = maxpage;
        }

        public void setNowpage(int nowpage) {
            this.nowpage = nowpage;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }

    public static class MycashlistBean {

        private int apply_draw_money_amount;
        /**
         * The numeric time and its string form are stored separately and neither is derived from
         * the other, so setting one leaves the other unchanged.
         */
        private long apply_draw_money_time;
        private String apply_draw_money_time_str;
        /**
         * Kept as a String, so any check against a status value is a text comparison.
         */
        private String audit_status;
        private String bank_card_id;
        private String bank_logo;
        private String user_id;

        public int getApply_draw_money_amount() {
            return apply_draw_money_amount;
        }

        public long getApply_draw_money_time() {
            return apply_draw_money_time;
        }

        public String getApply_draw_money_time_str() {
            return apply_draw_money_time_str;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public String getBank_card_id() {
            return bank_card_id;
        }

        public String getBank_logo() {
            return bank_logo;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setApply_draw_money_amount(int apply_draw_money_amount) {
            this.apply_draw_money_amount = apply_draw_money_amount;
        }

        public void setApply_draw_money_time(long apply_draw_money_time) {
            this.apply_draw_money_time = apply_draw_money_time;
        }

        public void setApply_draw_money_time_str(String apply_draw_money_time_str) {
            this.apply_draw_money_time_str = apply_draw_money_time_str;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public void setBank_card_id(String bank_card_id) {
            this.bank_card_id = bank_card_id;
        }

        public void setBank_logo(String bank_logo) {
            this.bank_logo = bank_logo;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
