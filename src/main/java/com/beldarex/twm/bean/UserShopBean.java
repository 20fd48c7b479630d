/*
 * Carries a shop's name, address, logo, manager and mobile, plus a product count, on top of the
 * status, message and token inherited from LogicBean. Each field is written and read only through
 * its own setter and getter, with no checks.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

public class UserShopBean extends LogicBean {
    /**
     * Both int fields read 0 until set, so an unset count looks the same as a real zero.
     */
    private int productOnCount;
    private String shopAddress;
    private String shopLogo;
    private String shopManger;
    private String shopMobile;
    private String shopName;
    /**
     * This field is typed int despite its name, so the value bound here must be a single number;
     * Gson fails on an array for an int field.
     */
    private  int user_commodity_class_list;

    public int getProductOnCount() {
        return productOnCount;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopManger() {
        return shopManger;
    }

    public String getShopMobile() {
        return shopMobile;
    }

    public String getShopName() {
        return shopName;
    }

    public int getUser_commodity_class_list() {
        return user_commodity_class_list;
    }

    public void setProductOnCount(int productOnCount) {
        this.productOnCount = productOnCount;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopManger(String shopManger) {
        this.shopManger = shopManger;
    }

    public void setShopMobile(String shopMobile) {
        this.shopMobile = shopMobile;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUser_commodity_class_list(int user_commodity_class_list) {
        this.user_commodity_class_list = user_commodity_class_list;
    }
}
