/*
 * Holds the list of makers tied to the user, each with avatar, real name, mobile number and shop
 * count, through getters only.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class MarkerBean extends LogicBean {

    private List<MyIsMakerlistBean> myIsMakerlist;

    public List<MyIsMakerlistBean> getMyIsMakerlist() {
        return myIsMakerlist;
    }

    public static class MyIsMakerlistBean {
        private String avatar;
        private String realname;
        private String mobile;
        /**
         * Kept as text, not a number, so parse it before doing arithmetic with it.
         */
        private String shop_num;

        public String getAvatar() {
            return avatar;
        }

        public String getRealname() {
            return realname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getShop_num() {
            return shop_num;
        }
    }
}
