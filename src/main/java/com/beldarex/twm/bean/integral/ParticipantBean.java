/*
 * Holds one page of the people who took part, wrapped in allParticipateUserList. The total people
 * count and the total page count come beside the records. Each record gives avatar, nickname, the
 * points spent and a creation time, all as text.
 */
package com.beldarex.twm.bean.integral;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ParticipantBean extends LogicBean {

    private AllParticipateUserListBean allParticipateUserList;

    public AllParticipateUserListBean getAllParticipateUserList() {
        return allParticipateUserList;
    }

    /**
     * One page of participants: total people and total pages come with it.
     */
    public static class AllParticipateUserListBean {
        private int total;
        /**
         * The page count at the server's page size; compare the requested page with it to know
         * when to stop loading.
         */
        private int pages;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String avatar;
            private String nickname;
            /**
             * Text, not a number, so parse it before adding points up.
             */
            private String consumptionIntegral;
            private String createTime;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getConsumptionIntegral() {
                return consumptionIntegral;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
