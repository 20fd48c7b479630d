/*
 * Holds one page of shop records together with the paging counters that describe that page.
 * CateShopList extends LogicBean and carries two parts: a PagerBean with the current page number,
 * last page number, total record count and page size, and a list of ShopListBean rows. Every part
 * is a plain holder with getters and setters and no logic, so values are only what a caller or a
 * mapper stores. Unset int fields read as 0 and unset references read as null.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

public class CateShopList extends LogicBean {

    /**
     * Paging state for shopList; it stays null until setPager is called, so read the counters only
     * after checking it.
     */
    private PagerBean pager;
    /**
     * Rows of the current page; the list reference is stored as given and may be null or empty.
     */
    private List<ShopListBean> shopList;

    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * Static nested, so it holds no reference to a CateShopList and can be created alone;
     * implementing Serializable works because all four fields are ints.
     */
    public static class PagerBean implements Serializable{

        /**
         * The four counters are stored independently and no setter checks one against another; for
         * example, total_count 45 with pagesize 20 is not turned into maxpage 3 here.
         */
        private int nowpage;
        private int maxpage;
        private int total_count;
        private int pagesize;

        public int getNowpage() {
            return nowpage;
        }

        public int getMaxpage() {
            return maxpage;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setNowpage(int nowpage) {
            this.nowpage = nowpage;
        }

        public void setMaxpage(int maxpage) {
            this.maxpage = maxpage;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }
    }

    /**
     * Static nested and Serializable; every field is a String or an int, both serializable, so a
     * new field of any other type must also be serializable or serializing a row fails.
     */
    public static class ShopListBean implements Serializable{

        private String user_id;
        private String createtime_str;
        private String id;
        private String shop_name;
        private String mobile;
        /**
         * The int flags and counts default to 0 when never set, which cannot be told apart from a
         * stored 0.
         */
        private int membership_threshold;
        private int is_delete;
        /**
         * Ids such as build_id, id and user_id are kept as text, so compare them with equals, not
         * ==.
         */
        private String build_id;
        private int is_apply_weixin;
        private int system_online;
        private int user_online;
        private String industry;
        private int shop_on_count;
        private String my_shop_url;
        private int shop_type;
        private String shop_manager;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getMembership_threshold() {
            return membership_threshold;
        }

        public void setMembership_threshold(int membership_threshold) {
            this.membership_threshold = membership_threshold;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public String getBuild_id() {
            return build_id;
        }

        public void setBuild_id(String build_id) {
            this.build_id = build_id;
        }

        public int getIs_apply_weixin() {
            return is_apply_weixin;
        }

        public void setIs_apply_weixin(int is_apply_weixin) {
            this.is_apply_weixin = is_apply_weixin;
        }

        public int getSystem_online() {
            return system_online;
        }

        public void setSystem_online(int system_online) {
            this.system_online = system_online;
        }

        public int getUser_online() {
            return user_online;
        }

        public void setUser_online(int user_online) {
            this.user_online = user_online;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public int getShop_on_count() {
            return shop_on_count;
        }

        public void setShop_on_count(int shop_on_count) {
            this.shop_on_count = shop_on_count;
        }

        public String getMy_shop_url() {
            return my_shop_url;
        }

        public void setMy_shop_url(String my_shop_url) {
            this.my_shop_url = my_shop_url;
        }

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public String getShop_manager() {
            return shop_manager;
        }

        public void setShop_manager(String shop_manager) {
            this.shop_manager = shop_manager;
        }
    }
}
