/*
 * Holds one category record together with the goods that belong to it, as plain fields read and
 * written through matching getters and setters with no checks or derived values. Every rule about
 * these values lives in the code that fills and reads the bean. Unset reference fields read back
 * as null and unset numeric fields as 0, so callers must allow for both.
 */
package com.beldarex.twm.bean.cate;

import com.beldarex.twm.bean.CateShopInfoAndGoods;

import java.util.List;

public class CateClassBean {
    private String categories_of_id;
    private String category_name;
    /**
     * The numeric time and its text form in createtime_str are set separately. Nothing here
     * derives one from the other, so changing one leaves the other stale until it is also set.
     */
    private long createtime;
    private String createtime_str;
    private long deletetime;

    /**
     * The element type is the nested class from CateShopInfoAndGoods, so a change to that class
     * changes what this list holds.
     */
    private List<CateShopInfoAndGoods.GoodsListBean> goods_list;

    private String id;
    /**
     * Kept as an int, not a boolean, so any value is accepted; an unset bean reads 0.
     */
    private int is_delete;
    private String shop_id;
    private String updateuser;
    private String user_id;

    public String getCategories_of_id() {
        return this.categories_of_id;
    }

    public String getCategory_name() {
        return this.category_name;
    }

    public long getCreatetime() {
        return this.createtime;
    }

    public String getCreatetime_str() {
        return this.createtime_str;
    }

    public long getDeletetime() {
        return this.deletetime;
    }

    public List<CateShopInfoAndGoods.GoodsListBean> getGoods_list() {
        return this.goods_list;
    }

    public String getId() {
        return this.id;
    }

    public int getIs_delete() {
        return this.is_delete;
    }

    public String getShop_id() {
        return this.shop_id;
    }

    public String getUpdateuser() {
        return this.updateuser;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setCategories_of_id(String categories_of_id) {
        this.categories_of_id = categories_of_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setCreatetime_str(String createtime_str) {
        this.createtime_str = createtime_str;
    }

    public void setDeletetime(long deletetime) {
        this.deletetime = deletetime;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through
     * getGoods_list.
     */
    public void setGoods_list(List<CateShopInfoAndGoods.GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdateuser(String updateuser) {
        this.updateuser = updateuser;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
