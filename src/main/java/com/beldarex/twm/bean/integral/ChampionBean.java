/*
 * Holds a list of prize winners, each with an avatar, a mobile number, a nickname, a prize photo
 * and a winning time, all stored as strings. The bean only stores what it is given and returns it
 * unchanged.
 */
package com.beldarex.twm.bean.integral;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ChampionBean extends LogicBean {
    private List<UsedChampionListBean> usedChampionList;

    /**
     * Null until set; the returned list is the stored reference.
     */
    public List<UsedChampionListBean> getUsedChampionList() {
        return usedChampionList;
    }

    public void setUsedChampionList(List<UsedChampionListBean> usedChampionList) {
        this.usedChampionList = usedChampionList;
    }

    public static class UsedChampionListBean {
        private String avatar;
        private String mobile;
        private String nickname;
        private String prizePhoto;
        /**
         * winningTime is text, so sorting winners by it depends on the string format; nothing here
         * parses it.
         */
        private String winningTime;

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPrizePhoto() {
            return prizePhoto;
        }

        public String getWinningTime() {
            return winningTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPrizePhoto(String prizePhoto) {
            this.prizePhoto = prizePhoto;
        }

        public void setWinningTime(String winningTime) {
            this.winningTime = winningTime;
        }
    }
}
