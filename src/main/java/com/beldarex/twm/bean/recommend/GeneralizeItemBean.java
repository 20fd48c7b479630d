/*
 * Holds one flat record that pairs goods fields with shop fields: shop address, name, id, logo,
 * mobile and link, plus goods name, id, logo, unit price and a picture list. Each field is set and
 * read through its own getter and setter with no checks, so any field stays null until its setter
 * is called.
 */
package com.beldarex.twm.bean.recommend;

import java.util.List;

public class GeneralizeItemBean {

    private String shop_detailedAddress;
    private String shop_name;
    private String shopBuildPostName;
    private String goods_name;
    private String shop_id;
    private String shop_logo;
    private String goods_id;
    private String shop_mobile;
    private String goods_logo;
    /**
     * The unit price is kept as the text it was set with; nothing here parses or validates it, so
     * callers doing arithmetic must convert it and handle null or non-numeric values themselves.
     */
    private String goods_the_unit_price;
    private String shop_url;
    /**
     * The element type is left open, so readers must cast each element themselves.
     */
    private List<?> pics;

    public String getShop_detailedAddress() {
        return shop_detailedAddress;
    }

    public void setShop_detailedAddress(String shop_detailedAddress) {
        this.shop_detailedAddress = shop_detailedAddress;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShopBuildPostName() {
        return shopBuildPostName;
    }

    public void setShopBuildPostName(String shopBuildPostName) {
        this.shopBuildPostName = shopBuildPostName;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getShop_mobile() {
        return shop_mobile;
    }

    public void setShop_mobile(String shop_mobile) {
        this.shop_mobile = shop_mobile;
    }

    public String getGoods_logo() {
        return goods_logo;
    }

    public void setGoods_logo(String goods_logo) {
        this.goods_logo = goods_logo;
    }

    public String getGoods_the_unit_price() {
        return goods_the_unit_price;
    }

    public void setGoods_the_unit_price(String goods_the_unit_price) {
        this.goods_the_unit_price = goods_the_unit_price;
    }

    public String getShop_url() {
        return shop_url;
    }

    public void setShop_url(String shop_url) {
        this.shop_url = shop_url;
    }

    public List<?> getPics() {
        return pics;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getPics.
     */
    public void setPics(List<?> pics) {
        this.pics = pics;
    }
}
