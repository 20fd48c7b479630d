/*
 * Has the same page-plus-list shape as MessageBindBankCardBean, but each QueryupdatecashlistBean
 * row holds two card-and-bank pairs, pre_bank_card/pre_open_bank and con_bank_card/con_open_bank,
 * alongside auth status, change mark and the update time. ModelBean and the row class are static
 * nested types of their own, so data from the bind-card bean must be copied field by field rather
 * than assigned. No field is validated or parsed.
 */
package com.beldarex.twm.bean.message;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class MessageChangeBankCardBean extends LogicBean {


    /**
     * Null until setModel is called; a fresh ModelBean set here reports 0 for all four counters.
     */
    private ModelBean model;
    private List<QueryupdatecashlistBean> queryupdatecashlist;

    public ModelBean getModel() {
        return model;
    }

    public List<QueryupdatecashlistBean> getQueryupdatecashlist() {
        return queryupdatecashlist;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public void setQueryupdatecashlist(List<QueryupdatecashlistBean> queryupdatecashlist) {
        this.queryupdatecashlist = queryupdatecashlist;
    }

    /**
     * Pure storage: nowpage, maxpage, pagesize and total_count are not checked against each other,
     * so nowpage 7 with maxpage 3 is accepted as it is.
     */
    public static class ModelBean {
        private int maxpage;
        private int total_count;
        private int nowpage;
        private int pagesize;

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

    /**
     * The pre_ and con_ pairs are independent fields. Nothing requires the two pairs to be set
     * together or con_bank_card to differ from pre_bank_card.
     */
    public static class QueryupdatecashlistBean {
        private String auth_status;
        private String change_mark;
        /**
         * A long kept apart from updatetime_str; neither is derived from the other, so updating
         * one leaves the other stale.
         */
        private long updatetime;
        private String pre_bank_card;
        private String con_bank_card;
        private String updatetime_str;
        /**
         * Null unless set, even when con_bank_card has a value; the class keeps no link between
         * the two.
         */
        private String con_open_bank;
        private String pre_open_bank;

        public String getAuth_status() {
            return auth_status;
        }

        public String getChange_mark() {
            return change_mark;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public String getPre_bank_card() {
            return pre_bank_card;
        }

        public String getCon_bank_card() {
            return con_bank_card;
        }

        public String getUpdatetime_str() {
            return updatetime_str;
        }

        public String getCon_open_bank() {
            return con_open_bank;
        }

        public String getPre_open_bank() {
            return pre_open_bank;
        }

        public void setAuth_status(String auth_status) {
            this.auth_status = auth_status;
        }

        public void setChange_mark(String change_mark) {
            this.change_mark = change_mark;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setPre_bank_card(String pre_bank_card) {
            this.pre_bank_card = pre_bank_card;
        }

        public void setCon_bank_card(String con_bank_card) {
            this.con_bank_card = con_bank_card;
        }

        public void setUpdatetime_str(String updatetime_str) {
            this.updatetime_str = updatetime_str;
        }

        public void setCon_open_bank(String con_open_bank) {
            this.con_open_bank = con_open_bank;
        }

        public void setPre_open_bank(String pre_open_bank) {
            this.pre_open_bank = pre_open_bank;
        }
    }
}
