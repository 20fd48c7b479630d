package com.beldarex.twm.bean.fan;

/**
 * One group row of the fan/shop statistics list, e.g. "今天(3个)".
 */
public class GroupBean {

    private String title;

    public GroupBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
