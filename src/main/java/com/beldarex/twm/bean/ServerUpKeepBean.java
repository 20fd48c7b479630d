package com.beldarex.twm.bean;

/**
 * Read from the raw reply, with no envelope: "is" = "2" while the server is under maintenance.
 */
public class ServerUpKeepBean {

    private String is;

    public String getIs() {
        return is;
    }
}
