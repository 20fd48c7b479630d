/*
 * Holds the receive-money QR code reply. The picture link sits one level down, so read
 * getWxQRCodePay() before getCode_img_url().
 */
package com.beldarex.twm.bean.other;

import com.beldarex.twm.bean.base.LogicBean;

public class SkCode extends LogicBean {

    private WxQRCodePayBean wxQRCodePay;

    public WxQRCodePayBean getWxQRCodePay() {
        return wxQRCodePay;
    }

    /**
     * code_img_url is the picture of the receive-money QR code.
     */
    public static class WxQRCodePayBean {
        private String code_img_url;

        public String getCode_img_url() {
            return code_img_url;
        }
    }
}
