/*
 * Extends LogicBean with a list of card records. Each record holds only strings: code, name,
 * creation time, effective date and status, id, sale_number and updown_status. Nothing is parsed
 * or checked, so dates and statuses stay exactly as set. The getter returns the stored list
 * reference, so changes made through it show up in the bean.
 */
package com.beldarex.twm.bean.manageShop;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ValueCardBean extends LogicBean {
    /**
     * The element class and this field share the name storedCardList. Java tells them apart by
     * where the name appears, and the accessors spell the type as ValueCardBean.storedCardList.
     */
    private List<storedCardList> storedCardList;

    public List<ValueCardBean.storedCardList> getStoredCardList() {
        return storedCardList;
    }

    public void setStoredCardList(List<ValueCardBean.storedCardList> storedCardList) {
        this.storedCardList = storedCardList;
    }

    /**
     * Declared as an inner, non-static class, so each record keeps a reference to an enclosing
     * ValueCardBean and can only be created through one, for example outer.new storedCardList().
     */
    public class storedCardList {
        private String card_code;
        private String card_name;
        private String create_time;
        private String effective_date;
        /**
         * Kept as free text; no set of allowed statuses is enforced, and it is not tied to
         * effective_date.
         */
        private String effective_status;
        private String id;
        private String sale_number;
        private String updown_status;

        public String getCard_code() {
            return card_code;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEffective_date() {
            return effective_date;
        }

        public String getEffective_status() {
            return effective_status;
        }

        public String getId() {
            return id;
        }

        public String getSale_number() {
            return sale_number;
        }

        public String getUpdown_status() {
            return updown_status;
        }

        public void setCard_code(String card_code) {
            this.card_code = card_code;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEffective_date(String effective_date) {
            this.effective_date = effective_date;
        }

        public void setEffective_status(String effective_status) {
            this.effective_status = effective_status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSale_number(String sale_number) {
            this.sale_number = sale_number;
        }

        public void setUpdown_status(String updown_status) {
            this.updown_status = updown_status;
        }
    }
}
