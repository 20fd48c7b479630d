/*
 * Holds one MyteamlistBean with four String fields and their accessors and no logic. An unset bean
 * or field reads as null.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

/**
 * 我的团队
 */

public class Team extends LogicBean {

    /**
     * A single object, not a list, and null until set.
     */
    private MyteamlistBean myteamlist;

    public MyteamlistBean getMyteamlist() {
        return myteamlist;
    }

    public void setMyteamlist(MyteamlistBean myteamlist) {
        this.myteamlist = myteamlist;
    }

    public static class MyteamlistBean {

        private String createtime_str;
        private String id;
        private String reseller_level;
        /**
         * count_id and reseller_level are Strings, so numeric comparison needs parsing; nothing
         * here converts them.
         */
        private String count_id;

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getId() {
            return id;
        }

        public String getReseller_level() {
            return reseller_level;
        }

        public String getCount_id() {
            return count_id;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReseller_level(String reseller_level) {
            this.reseller_level = reseller_level;
        }

        public void setCount_id(String count_id) {
            this.count_id = count_id;
        }
    }
}
