/*
 * Holds the list of people the user recommended, each with avatar, nickname, mobile number and a
 * creation time.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class RecommendBean extends LogicBean {

    private List<RecommendedPersonlistBean> recommendedPersonlist;

    public List<RecommendedPersonlistBean> getRecommendedPersonlist() {
        return recommendedPersonlist;
    }

    public static class RecommendedPersonlistBean {
        private String avatar;
        private String nickname;
        private String mobile;
        /**
         * The time is kept as a String, not a numeric timestamp, so it can be shown without
         * converting.
         */
        private String createtimeStr;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreatetimeStr() {
            return createtimeStr;
        }
    }
}
