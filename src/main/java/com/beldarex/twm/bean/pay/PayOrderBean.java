/*
 * Holds the order behind a payment, read through getOrder(). It gives the order id and the numeric
 * order_status used to see whether it has been paid.
 */
package com.beldarex.twm.bean.pay;

import com.beldarex.twm.bean.base.LogicBean;

public class PayOrderBean extends LogicBean {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    /**
     * order_status 30 is paid, 20 not paid yet.
     */
    public static class OrderBean {
        private String id;
        private int order_status;

        public String getId() {
            return id;
        }

        public int getOrder_status() {
            return order_status;
        }
    }
}
