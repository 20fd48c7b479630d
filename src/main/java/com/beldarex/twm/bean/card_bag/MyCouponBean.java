/*
 * Holds one coupon order record as flat string fields on top of LogicBean, with no nested list.
 * Every accessor only reads or assigns its own field.
 */
package com.beldarex.twm.bean.card_bag;

import com.beldarex.twm.bean.base.LogicBean;

public class MyCouponBean extends LogicBean {


    private String coupon_name;
    private String jiaoyi_address;
    private String jiaoyi_time;
    /**
     * num, status and the time fields are Strings. Callers do any counting, status checks or time
     * formatting, and must handle null before a setter has run.
     */
    private String num;
    private String order_number;
    private String status;
    private String time;

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getJiaoyi_address() {
        return jiaoyi_address;
    }

    public String getJiaoyi_time() {
        return jiaoyi_time;
    }

    public String getNum() {
        return num;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public void setJiaoyi_address(String jiaoyi_address) {
        this.jiaoyi_address = jiaoyi_address;
    }

    public void setJiaoyi_time(String jiaoyi_time) {
        this.jiaoyi_time = jiaoyi_time;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
