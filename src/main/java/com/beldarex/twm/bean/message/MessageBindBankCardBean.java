/*
 * Represents one page of bank-card records: ModelBean carries the paging counters, and each
 * QueryupdatecashlistBean row carries an auth status, a change mark, pre_bank_card, pre_open_bank
 * and an update time as both a long and a String. The nested classes are static and separate from
 * the identically named ones in the other message beans, so instances cannot be moved between
 * these beans without copying each field.
 */
package com.beldarex.twm.bean.message;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class MessageBindBankCardBean extends LogicBean {


    /**
     * Null until setModel is called. Its int counters default to 0, and maxpage is never derived
     * from total_count and pagesize.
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
     * Nothing checks the counters against each other or against the size of queryupdatecashlist.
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
     * Holds only the pre_ card and bank fields; the row class in MessageChangeBankCardBean adds a
     * con_ pair as well.
     */
    public static class QueryupdatecashlistBean {
        private String auth_status;
        private String change_mark;
        /**
         * Independent of updatetime_str: setting the long leaves the string unchanged, so both
         * must be set for the two to agree.
         */
        private long updatetime;
        private String pre_bank_card;
        private String updatetime_str;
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

        public String getUpdatetime_str() {
            return updatetime_str;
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

        public void setUpdatetime_str(String updatetime_str) {
            this.updatetime_str = updatetime_str;
        }

        public void setPre_open_bank(String pre_open_bank) {
            this.pre_open_bank = pre_open_bank;
        }
    }
}
