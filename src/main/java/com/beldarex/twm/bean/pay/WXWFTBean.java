/*
 * Holds a pay gateway reply whose outer status and message differ from the usual envelope. Unlike
 * most beans here it has setters, and they are how its three parts get filled. data carries the
 * business status plus wft_wxInfo with merchant id, nonce and signature.
 */
package com.beldarex.twm.bean.pay;

import com.beldarex.twm.bean.base.LogicBean;

/**
 * The pay gateway's reply, put together by hand: status and message from the outer object, data
 * from its twice-encoded "data" text.
 */
public class WXWFTBean {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends LogicBean, so the business status sits inside data beside wft_wxInfo.
     */
    public static class DataBean extends LogicBean {
        private WftWxInfoBean wft_wxInfo;

        public WftWxInfoBean getWft_wxInfo() {
            return wft_wxInfo;
        }
    }

    /**
     * Declared directly in WXWFTBean rather than inside DataBean, though it is reached through
     * DataBean.getWft_wxInfo().
     */
    public static class WftWxInfoBean {
        private String mch_id;
        private String nonce_str;
        private String sign;

        public String getMch_id() {
            return mch_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getSign() {
            return sign;
        }
    }
}
