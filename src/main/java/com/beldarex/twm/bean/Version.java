/*
 * Holds an update notice as five Strings on top of the LogicBean fields: a description, a download
 * URL, an update type, an update flag and a version code.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

public class Version extends LogicBean {

    private String description;
    private String update_url;
    private String update_type;
    private String update;
    /**
     * version_code is a String, so ordering versions needs the caller to parse it first; comparing
     * the text puts "10" before "9".
     */
    private String version_code;

    public String getDescription() {
        return description;
    }

    public String getUpdate() {
        return update;
    }

    public String getUpdate_type() {
        return update_type;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public void setUpdate_type(String update_type) {
        this.update_type = update_type;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
