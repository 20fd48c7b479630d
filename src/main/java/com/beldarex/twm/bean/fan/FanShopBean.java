/*
 * Groups shops and fans by time period: a StatisticsDateBean of per-period counts, plus seven
 * lists of ShopBean entries. Six lists cover one period each (today, this week, last week, last
 * month, day, earlier) and one covers all. Every field is set and read on its own through
 * accessors that store and return the given reference. Nothing ties a count to the size of its
 * list or keeps an entry in only one list. Counts and identifiers are all strings, so any
 * arithmetic, sorting or comparison must parse them first and handle null or non-numeric text.
 */
package com.beldarex.twm.bean.fan;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * 所获的fan获得的商家详情
 */

public class FanShopBean extends LogicBean{

    /**
     * Stays null until setStatisticsDatebean runs. Its counts are held apart from the lists below
     * and are not recomputed when a list changes.
     */
    private StatisticsDateBean statisticsDate;
    /**
     * Each period list is null until set and may disagree with its count in statisticsDate. For
     * example, a todayList of 3 entries can sit beside a today_shop_num of "5" with nothing
     * flagging the difference.
     */
    private List<ShopBean> todayList;
    private List<ShopBean> thisWeekList;
    private List<ShopBean> lastWeekList;
    private List<ShopBean> lastMonthList;
    /**
     * "day" is a period field separate from today, week and month. Nothing here defines its range
     * or keeps its entries out of the other lists.
     */
    private List<ShopBean> dayList;
    private List<ShopBean> earlierList;
    /**
     * Set on its own rather than built from the six period lists, so it need not equal their
     * union.
     */
    private List<ShopBean> allList;

    /**
     * Named statisticsDatebean rather than after the field statisticsDate. Code that resolves this
     * property through its accessor name sees statisticsDatebean, while code that reads fields
     * directly sees statisticsDate.
     */
    public StatisticsDateBean getStatisticsDatebean() {
        return statisticsDate;
    }

    public List<ShopBean> getTodayList() {
        return todayList;
    }

    public List<ShopBean> getThisWeekList() {
        return thisWeekList;
    }

    public List<ShopBean> getLastWeekList() {
        return lastWeekList;
    }

    public List<ShopBean> getLastMonthList() {
        return lastMonthList;
    }

    public List<ShopBean> getDayList() {
        return dayList;
    }

    public List<ShopBean> getEarlierList() {
        return earlierList;
    }

    public List<ShopBean> getAllList() {
        return allList;
    }

    /**
     * Shares the statisticsDatebean spelling with the getter above. Renaming one without the other
     * splits the pair.
     */
    public void setStatisticsDatebean(StatisticsDateBean statisticsDate) {
        this.statisticsDate = statisticsDate;
    }

    public void setTodayList(List<ShopBean> todayList) {
        this.todayList = todayList;
    }

    public void setThisWeekList(List<ShopBean> thisWeekList) {
        this.thisWeekList = thisWeekList;
    }

    public void setLastWeekList(List<ShopBean> lastWeekList) {
        this.lastWeekList = lastWeekList;
    }

    public void setLastMonthList(List<ShopBean> lastMonthList) {
        this.lastMonthList = lastMonthList;
    }

    public void setDayList(List<ShopBean> dayList) {
        this.dayList = dayList;
    }

    public void setEarlierList(List<ShopBean> earlierList) {
        this.earlierList = earlierList;
    }

    public void setAllList(List<ShopBean> allList) {
        this.allList = allList;
    }

    /**
     * Static nested type holding fourteen count strings: a fans count and a shop count for each of
     * seven periods (all, today, this week, last week, last month, day and earlier). Every field
     * defaults to null, so a period absent from the data stays null rather than "0".
     */
    public static class StatisticsDateBean {

        private String all_fans_num;
        private String all_shop_num;
        private String today_fans_num;
        private String today_shop_num;
        /**
         * The this-week names put the period before fans or shop, while the last-week and
         * last-month names below put fans or shop first, as in last_fans_week_num. Code that
         * refers to these fields by name has to keep each spelling exactly.
         */
        private String this_week_fans_num;
        private String this_week_shop_num;
        private String last_fans_week_num;
        private String last_shop_week_num;
        private String last_fans_month_num;
        private String last_shop_month_num;
        private String day_fans_num;
        private String day_shop_num;
        private String earlier_fans_num;
        private String earlier_shop_num;

        /**
         * Each getter returns the stored string or null. For example, getToday_fans_num() returns
         * null rather than "0" when that count was never set, so display code must supply its own
         * default.
         */
        public String getAll_fans_num() {
            return all_fans_num;
        }

        public String getAll_shop_num() {
            return all_shop_num;
        }

        public String getToday_fans_num() {
            return today_fans_num;
        }

        public String getToday_shop_num() {
            return today_shop_num;
        }

        public String getThis_week_fans_num() {
            return this_week_fans_num;
        }

        public String getThis_week_shop_num() {
            return this_week_shop_num;
        }

        public String getLast_fans_week_num() {
            return last_fans_week_num;
        }

        public String getLast_shop_week_num() {
            return last_shop_week_num;
        }

        public String getLast_fans_month_num() {
            return last_fans_month_num;
        }

        public String getLast_shop_month_num() {
            return last_shop_month_num;
        }

        public String getDay_fans_num() {
            return day_fans_num;
        }

        public String getDay_shop_num() {
            return day_shop_num;
        }

        public String getEarlier_fans_num() {
            return earlier_fans_num;
        }

        public String getEarlier_shop_num() {
            return earlier_shop_num;
        }

        /**
         * The setters accept any string, including null, and store it unchanged, with no trimming
         * or validation.
         */
        public void setAll_fans_num(String all_fans_num) {
            this.all_fans_num = all_fans_num;
        }

        public void setAll_shop_num(String all_shop_num) {
            this.all_shop_num = all_shop_num;
        }

        public void setToday_fans_num(String today_fans_num) {
            this.today_fans_num = today_fans_num;
        }

        public void setToday_shop_num(String today_shop_num) {
            this.today_shop_num = today_shop_num;
        }

        public void setThis_week_fans_num(String this_week_fans_num) {
            this.this_week_fans_num = this_week_fans_num;
        }

        public void setThis_week_shop_num(String this_week_shop_num) {
            this.this_week_shop_num = this_week_shop_num;
        }

        public void setLast_fans_week_num(String last_fans_week_num) {
            this.last_fans_week_num = last_fans_week_num;
        }

        public void setLast_shop_week_num(String last_shop_week_num) {
            this.last_shop_week_num = last_shop_week_num;
        }

        public void setLast_fans_month_num(String last_fans_month_num) {
            this.last_fans_month_num = last_fans_month_num;
        }

        public void setLast_shop_month_num(String last_shop_month_num) {
            this.last_shop_month_num = last_shop_month_num;
        }

        public void setDay_fans_num(String day_fans_num) {
            this.day_fans_num = day_fans_num;
        }

        public void setDay_shop_num(String day_shop_num) {
            this.day_shop_num = day_shop_num;
        }

        public void setEarlier_fans_num(String earlier_fans_num) {
            this.earlier_fans_num = earlier_fans_num;
        }

        public void setEarlier_shop_num(String earlier_shop_num) {
            this.earlier_shop_num = earlier_shop_num;
        }
    }

    /**
     * One shop or fan entry in a period list. It repeats all fourteen period counts of
     * StatisticsDateBean alongside its own fields, but as separate strings with no link back, so
     * changing one object's counts leaves the other's unchanged.
     */
    public static class ShopBean {

        /**
         * The identifiers here (fans_id, post_id, shop_id, user_id) are strings with no format
         * checked. Compare them between entries with equals rather than ==, since they are object
         * references.
         */
        private String fans_id;
        private String mobile;
        private String shop_num;
        private String shop_name;
        private String post_id;
        /**
         * fan_num and shop_num are separate fields from all_fans_num and all_shop_num below.
         * Nothing sets one from the other, so they can hold different values on the same entry.
         */
        private String fan_num;
        /**
         * Stored as received, with no parsing. Ordering entries by it means parsing it first,
         * because string order matches time order only if every value uses one fixed-width format.
         */
        private String create_time;
        private String shop_id;
        private String avatar;
        private String nickname;
        private String user_id;
        /**
         * Free text; no set of allowed values is enforced here.
         */
        private String status;
        /**
         * Uses the same fourteen count names as StatisticsDateBean, in the same order, with the
         * same mixed word order for the last-week and last-month pairs.
         */
        private String all_fans_num;
        private String all_shop_num;
        private String today_fans_num;
        private String today_shop_num;
        private String this_week_fans_num;
        private String this_week_shop_num;
        private String last_fans_week_num;
        private String last_shop_week_num;
        private String last_fans_month_num;
        private String last_shop_month_num;
        private String day_fans_num;
        private String day_shop_num;
        private String earlier_fans_num;
        private String earlier_shop_num;

        public String getFans_id() {
            return fans_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getShop_num() {
            return shop_num;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getPost_id() {
            return post_id;
        }

        public String getFan_num() {
            return fan_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getStatus() {
            return status;
        }

        public String getAll_fans_num() {
            return all_fans_num;
        }

        public String getAll_shop_num() {
            return all_shop_num;
        }

        public String getToday_fans_num() {
            return today_fans_num;
        }

        public String getToday_shop_num() {
            return today_shop_num;
        }

        public String getThis_week_fans_num() {
            return this_week_fans_num;
        }

        public String getThis_week_shop_num() {
            return this_week_shop_num;
        }

        public String getLast_fans_week_num() {
            return last_fans_week_num;
        }

        public String getLast_shop_week_num() {
            return last_shop_week_num;
        }

        public String getLast_fans_month_num() {
            return last_fans_month_num;
        }

        public String getLast_shop_month_num() {
            return last_shop_month_num;
        }

        public String getDay_fans_num() {
            return day_fans_num;
        }

        public String getDay_shop_num() {
            return day_shop_num;
        }

        public String getEarlier_fans_num() {
            return earlier_fans_num;
        }

        public String getEarlier_shop_num() {
            return earlier_shop_num;
        }

        /**
         * Like every setter in this type, it stores the given string or null without checking it.
         */
        public void setFans_id(String fans_id) {
            this.fans_id = fans_id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setShop_num(String shop_num) {
            this.shop_num = shop_num;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setPost_id(String post_id) {
            this.post_id = post_id;
        }

        public void setFan_num(String fan_num) {
            this.fan_num = fan_num;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setAll_fans_num(String all_fans_num) {
            this.all_fans_num = all_fans_num;
        }

        public void setAll_shop_num(String all_shop_num) {
            this.all_shop_num = all_shop_num;
        }

        public void setToday_fans_num(String today_fans_num) {
            this.today_fans_num = today_fans_num;
        }

        public void setToday_shop_num(String today_shop_num) {
            this.today_shop_num = today_shop_num;
        }

        public void setThis_week_fans_num(String this_week_fans_num) {
            this.this_week_fans_num = this_week_fans_num;
        }

        public void setThis_week_shop_num(String this_week_shop_num) {
            this.this_week_shop_num = this_week_shop_num;
        }

        public void setLast_fans_week_num(String last_fans_week_num) {
            this.last_fans_week_num = last_fans_week_num;
        }

        public void setLast_shop_week_num(String last_shop_week_num) {
            this.last_shop_week_num = last_shop_week_num;
        }

        public void setLast_fans_month_num(String last_fans_month_num) {
            this.last_fans_month_num = last_fans_month_num;
        }

        public void setLast_shop_month_num(String last_shop_month_num) {
            this.last_shop_month_num = last_shop_month_num;
        }

        public void setDay_fans_num(String day_fans_num) {
            this.day_fans_num = day_fans_num;
        }

        public void setDay_shop_num(String day_shop_num) {
            this.day_shop_num = day_shop_num;
        }

        public void setEarlier_fans_num(String earlier_fans_num) {
            this.earlier_fans_num = earlier_fans_num;
        }

        public void setEarlier_shop_num(String earlier_shop_num) {
            this.earlier_shop_num = earlier_shop_num;
        }
    }
}
