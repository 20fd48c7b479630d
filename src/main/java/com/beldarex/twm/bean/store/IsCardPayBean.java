package com.beldarex.twm.bean.store;

import com.beldarex.twm.bean.base.LogicBean;

/**
 * status "01": the order may be paid with a stored-value card.
 */
public class IsCardPayBean extends LogicBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
