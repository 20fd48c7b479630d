/*
 * Holds one order's display data (avatar, name, a receive flag, address, price, time, order id and
 * a list of goods) as plain fields with no validation. Only setAvatar, setName and setReceive
 * return this, so only those three can be chained; the other setters return void. Each getter
 * returns the stored reference itself, so the list given to setGoods is the same list getGoods
 * hands back.
 */
package com.beldarex.twm.bean.manageShop;

import java.util.List;

public class ShopOrderBean {
    private String avatar;
    private String name;
    private boolean receive;
    private String address;
    private String price;
    private String time;
    /**
     * No constructor sets this list, so it stays null until setGoods is called.
     */
    private List<GoodBean> goods;
    private String order_id;

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<GoodBean> getGoods() {
        return goods;
    }

    public String getName() {
        return name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ShopOrderBean setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public void setGoods(List<GoodBean> goods) {
        this.goods = goods;
    }

    public ShopOrderBean setName(String name) {
        this.name = name;
        return this;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public ShopOrderBean setReceive(boolean receive) {
        this.receive = receive;
        return this;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Here order_id comes before time, the reverse of the field order. Both are Strings, so
     * swapped arguments still compile and each value lands in the other's field.
     */
    public ShopOrderBean(String avatar, String name, boolean receive, String address, String price, String order_id, String time) {
        this.avatar = avatar;
        this.name = name;
        this.receive = receive;
        this.address = address;
        this.price = price;
        this.order_id = order_id;
        this.time = time;
    }

    /**
     * Leaves receive at false and every other field null.
     */
    public ShopOrderBean(String avatar, String name) {
        this.avatar = avatar;
        this.name = name;
    }

    public ShopOrderBean() {
    }
}
