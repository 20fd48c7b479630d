/*
 * A value holder for one list item. The three constructors set one, five or six fields, and any
 * field not passed in stays null until its setter is called. Every accessor reads or writes one
 * field directly, with no validation or derived values.
 */
package com.beldarex.twm.bean.fan;

/**
 * 条目内容实体类
 */

public class ItemBean {
    /**
     * Sets only content, so the other five fields stay null. Declaring any constructor removes
     * Java's implicit no-argument one, so new ItemBean() does not compile.
     */
    public ItemBean(String content){
        this.content = content;
    }
    /**
     * Declared after the first constructor, which Java allows. Because the field has no
     * initializer, nothing overwrites the constructor's assignment.
     */
    private String content;
    private String imgUrl;
    private String create_time;
    private String fanNum;
    private String shop_id;
    private String status;

    /**
     * Leaves status null; the six-argument form is the only constructor that sets it.
     */
    public ItemBean(String content, String imgUrl, String create_time, String fanNum, String shop_id) {
        this.content = content;
        this.imgUrl = imgUrl;
        this.create_time = create_time;
        this.fanNum = fanNum;
        this.shop_id = shop_id;
    }

    /**
     * Sets all six fields in one call. Later setter calls replace any of them individually.
     */
    public ItemBean(String content, String imgUrl, String create_time, String fanNum, String shop_id, String status) {
        this.content = content;
        this.imgUrl = imgUrl;
        this.create_time = create_time;
        this.fanNum = fanNum;
        this.shop_id = shop_id;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFanNum() {
        return fanNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFanNum(String fanNum) {
        this.fanNum = fanNum;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
