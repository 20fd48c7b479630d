package com.beldarex.twm.bean.pay;

import com.beldarex.twm.bean.base.LogicBean;

/**
 * tn is the UnionPay transaction number handed to UPPayAssistEx.startPay.
 */
public class CardPayBean extends LogicBean {

    private String tn;

    public String getTn() {
        return tn;
    }
}
