/*
 * Holds one text value, qr_link, on a LogicBean, with a getter and a setter that store and return
 * it unchanged.
 */
package com.beldarex.twm.bean.other;

import com.beldarex.twm.bean.base.LogicBean;

public class QrCode extends LogicBean {

    private String qr_link;

    public String getQr_link() {
        return qr_link;
    }

    public void setQr_link(String qr_link) {
        this.qr_link = qr_link;
    }
}
