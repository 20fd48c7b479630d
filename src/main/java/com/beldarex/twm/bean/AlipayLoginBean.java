/*
 * Holds four string values, target_id, pid, app_id and sign, in a LogicBean subclass with plain
 * getters and setters and no validation.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

public class AlipayLoginBean extends LogicBean {

    private String target_id;
    private String pid;
    private String app_id;
    /**
     * Stored exactly as given; this class neither produces nor checks it.
     */
    private String sign;

    public String getApp_id() {
        return app_id;
    }

    public String getPid() {
        return pid;
    }

    public String getSign() {
        return sign;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }
}
