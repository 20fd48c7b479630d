/*
 * Holds the banks a user can pick from, as BankInfoListBean entries under bank_info_list. Each
 * entry extends the index library's BaseIndexPinyinBean, so the list can be given to that
 * library's index bar, which reads each entry through getTarget. bank_info_list is null until set.
 * Nothing here sorts the entries or fills sortLetters, so entries keep the order and letters they
 * arrive with.
 */
package com.beldarex.twm.bean.bank;

import com.beldarex.twm.bean.base.LogicBean;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class SelectBankBean extends LogicBean {


    /**
     * The list is stored and returned as the same object, so changes a caller makes to it show
     * through this bean.
     */
    private List<BankInfoListBean> bank_info_list;

    public List<BankInfoListBean> getBank_info_list() {
        return bank_info_list;
    }

    public void setBank_info_list(List<BankInfoListBean> bank_info_list) {
        this.bank_info_list = bank_info_list;
    }

    /**
     * Each entry extends BaseIndexPinyinBean and overrides getTarget from it.
     */
    public static class BankInfoListBean extends BaseIndexPinyinBean {

        private String code;
        private long createtime;
        private String createtime_str;
        private long deletetime;
        private String id;
        /**
         * is_delete is an int while isenable is a String, so the two flags are read differently,
         * and nothing here filters entries by either one.
         */
        private int is_delete;
        private String isenable;
        private String logo;
        private String name;
        /**
         * getTarget returns this field at call time, so a later change shows up the next time the
         * entry is read.
         */
        private String sortLetters;
        private long updatetime;
        private String updateuser;

        public String getCode() {
            return code;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public long getDeletetime() {
            return deletetime;
        }

        public String getId() {
            return id;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public String getIsenable() {
            return isenable;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        // The index bar groups entries by their sort letter.
        @Override
        public String getTarget() {
            // Returns null when sortLetters was never set.
            return sortLetters;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setDeletetime(long deletetime) {
            this.deletetime = deletetime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public void setIsenable(String isenable) {
            this.isenable = isenable;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }
    }
}
