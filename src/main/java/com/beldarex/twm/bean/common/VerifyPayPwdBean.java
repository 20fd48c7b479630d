package com.beldarex.twm.bean.common;

import com.beldarex.twm.bean.base.LogicBean;

/**
 * The checkPay_password reply; only data.logicStatus is read ("01" right, "02" wrong).
 */
public class VerifyPayPwdBean {

    private LogicBean data;

    public LogicBean getData() {
        return data;
    }
}
