/*
 * Holds the logged-in user's id and two flags that arrive as ints. Storing them as text turns 1
 * into "1".
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

public class LoginUser extends LogicBean {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    /**
     * isornopay_password and agents_state are stored to SP as text, "1" meaning set / agent.
     */
    public static class UserBean {
        private String id;
        /**
         * 1 means a pay password has been set; any other value means none.
         */
        private int isornopay_password;
        private int agents_state;

        public String getId() {
            return id;
        }

        public int getIsornopay_password() {
            return isornopay_password;
        }

        public int getAgents_state() {
            return agents_state;
        }
    }
}
