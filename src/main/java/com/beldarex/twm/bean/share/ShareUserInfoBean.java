/*
 * Holds the user's share link, its only field, read through getShareLink().
 */
package com.beldarex.twm.bean.share;

import com.beldarex.twm.bean.base.LogicBean;

public class ShareUserInfoBean extends LogicBean {

    private String shareLink;

    public String getShareLink() {
        return shareLink;
    }
}
