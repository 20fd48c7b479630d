/*
 * Holds the user's real-name authentication record: the name and the ID number on record, read
 * through getters only.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

public class RealUserInfo extends LogicBean {

    private RealNameAuthInfoBean realNameAuthInfo;

    public RealNameAuthInfoBean getRealNameAuthInfo() {
        return realNameAuthInfo;
    }

    public static class RealNameAuthInfoBean {
        private String pt_id_number;
        private String name;

        public String getPt_id_number() {
            return pt_id_number;
        }

        public String getName() {
            return name;
        }
    }
}
