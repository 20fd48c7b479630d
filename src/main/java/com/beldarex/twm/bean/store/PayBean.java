/*
 * Holds the parsed Alipay result text; trade_no and out_trade_no are read from inside
 * alipay_trade_app_pay_response.
 */
package com.beldarex.twm.bean.store;

/**
 * The "result" text of an Alipay payment.
 */
public class PayBean {

    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponseBean {
        private String trade_no;
        /**
         * The merchant-side order number, as opposed to trade_no, which is Alipay's own.
         */
        private String out_trade_no;

        public String getTrade_no() {
            return trade_no;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
