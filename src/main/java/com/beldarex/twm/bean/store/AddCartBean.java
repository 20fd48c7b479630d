/*
 * Holds a status text and a message.
 */
package com.beldarex.twm.bean.store;

public class AddCartBean {

    private String logicStatus;
    private String msg;

    /**
     * This accessor pair reads and writes logicStatus, so the property name it exposes differs
     * from the field name.
     */
    public String getShop_cart_goods_info() {
        return logicStatus;
    }

    public void setShop_cart_goods_info(String shop_cart_goods_info) {
        this.logicStatus = shop_cart_goods_info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
