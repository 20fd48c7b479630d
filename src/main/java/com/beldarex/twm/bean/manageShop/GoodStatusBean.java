/*
 * Holds a list of status entries, each with text, an id and a mutable selected flag that starts
 * false; unlike the other beans here, it does not extend LogicBean.
 */
package com.beldarex.twm.bean.manageShop;

import java.util.List;

public class GoodStatusBean {

        private List<Bean> goodList;

    /**
     * The accessors are named for goodStatusList while the field is goodList, so tools that map by
     * field name and tools that map by accessor name see different property names.
     */
    public List<Bean> getGoodStatusList() {
        return goodList;
    }

    public void setGoodStatusList(List<Bean> goodList) {
        this.goodList = goodList;
    }

    public static class Bean {

        private String status;
        private String status_id;
        private boolean is_select;

        public String getStatus() {
            return status;
        }

        public String getStatus_id() {
            return status_id;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_id(String status_id) {
            this.status_id = status_id;
        }
    }
}
