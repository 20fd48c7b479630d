package com.beldarex.twm.bean.recharge;

import com.beldarex.twm.bean.base.LogicBean;

/**
 * The top-up order to pay for.
 */
public class RechargeTelAndNetBean extends LogicBean {

    private String orderid;

    public String getOrderid() {
        return orderid;
    }
}
