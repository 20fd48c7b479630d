/*
 * Holds one shop's picture, shop_id and shop_name as Strings on a LogicBean. Unlike the nearby
 * list beans, it carries a single record rather than a list, and stores and returns each value
 * unchanged.
 */
package com.beldarex.twm.bean.oupon;

import com.beldarex.twm.bean.base.LogicBean;

public class TwoShopListBean extends LogicBean {

    private String picture;
    private String shop_id;
    private String shop_name;

    public String getPicture() {
        return picture;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
