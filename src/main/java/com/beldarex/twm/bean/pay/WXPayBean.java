/*
 * Holds the WeChat prepay data under wxinfo: prepay id, nonce, timestamp and signature.
 */
package com.beldarex.twm.bean.pay;

import com.beldarex.twm.bean.base.LogicBean;

public class WXPayBean extends LogicBean {

    private WxinfoBean wxinfo;

    public WxinfoBean getWxinfo() {
        return wxinfo;
    }

    /**
     * The prepay order for the WeChat client; time is the timestamp in seconds.
     */
    public static class WxinfoBean {
        private String prepay_id;
        private String nonce_str;
        /**
         * A long in seconds; multiply by 1000 before comparing it with System.currentTimeMillis().
         */
        private long time;
        private String sign;

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public long getTime() {
            return time;
        }

        public String getSign() {
            return sign;
        }
    }
}
