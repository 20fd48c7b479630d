/*
 * A mutable goods entry with a name, a float price and a count that starts at zero.
 */
package com.beldarex.twm.bean;

/**
 * 商品信息
 *
 */

public class CateGoods {

    public CateGoods(String name, float price) {
        this.name = name;
        this.price = price;
    }

    public String name;
    public float price;
    public int num;

}
