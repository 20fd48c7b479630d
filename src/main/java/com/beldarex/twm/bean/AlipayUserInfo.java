/*
 * Holds an Alipay user's avatar, nick name and user id. It has getters only, so nothing in this
 * class sets these fields.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

public class AlipayUserInfo extends LogicBean {

    private String avatar;
    private String nick_name;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getUserId() {
        return userId;
    }
}
