/*
 * Wraps a single String, receiveCouponValue, in a LogicBean; the setter stores it unchanged and
 * the getter returns it.
 */
package com.beldarex.twm.bean.oupon;

import com.beldarex.twm.bean.base.LogicBean;

public class ReciverCouponValueBean extends LogicBean {

    private String receiveCouponValue;

    public String getReceiveCouponValue() {
        return receiveCouponValue;
    }

    public void setReceiveCouponValue(String receiveCouponValue) {
        this.receiveCouponValue = receiveCouponValue;
    }
}
