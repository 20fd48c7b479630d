/*
 * Holds one search result with name, address, price and picture, through getters only; price is a
 * double.
 */
package com.beldarex.twm.bean.other;

public class SearchByTypeOldBean {

    private String name;
    private String addr;
    private double price;
    private String piction;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public double getPrice() {
        return price;
    }

    public String getPiction() {
        return piction;
    }
}
