/*
 * Base class for the beans here: it adds a logic status, a message and a token, all Strings, and
 * makes every subclass Serializable.
 */
package com.beldarex.twm.bean.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogicBean implements Serializable {



    private String logicStatus;
    // Servers send either "msg" or "message".
    @SerializedName(value = "msg", alternate = "message")
    private String msg;
    /**
     * token stays null unless the data carries one or setToken is called.
     */
    private String token;

    public String getLogicStatus() {
        return logicStatus;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public void setLogicStatus(String logicStatus) {
        this.logicStatus = logicStatus;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
