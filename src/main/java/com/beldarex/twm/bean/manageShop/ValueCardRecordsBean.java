/*
 * Extends LogicBean with a list of user rows. Each row holds creation time, mobile, nickname and
 * store price, all as Strings. The list is stored and returned by reference.
 */
package com.beldarex.twm.bean.manageShop;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ValueCardRecordsBean extends LogicBean {
    private List<storedCardUserList> storedCardUserList;

    public List<ValueCardRecordsBean.storedCardUserList> getStoredCardUserList() {
        return storedCardUserList;
    }

    public void setStoredCardUserList(List<ValueCardRecordsBean.storedCardUserList> storedCardUserList) {
        this.storedCardUserList = storedCardUserList;
    }

    /**
     * Inner rather than static, so rows can only be created through an enclosing
     * ValueCardRecordsBean instance.
     */
    public class storedCardUserList {
        private String create_time;
        private String mobile;
        private String nickname;
        /**
         * Kept as text, so parse it before summing or comparing rows.
         */
        private String store_price;

        public String getCreate_time() {
            return create_time;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStore_price() {
            return store_price;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStore_price(String store_price) {
            this.store_price = store_price;
        }
    }
}
