/*
 * Extends LogicBean with a list of entries. Each entry holds apply_weixin, business_status, a
 * creation time string, start and end times and a failure reason. All six are Strings, so no time
 * is parsed, and nothing ties the failure reason to the status. The list field and its element
 * class share the name statusAndTime.
 */
package com.beldarex.twm.bean.manageShop;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class statusAndTimeBean extends LogicBean {
    private List<statusAndTime> statusAndTime;

    public List<statusAndTimeBean.statusAndTime> getStatusAndTime() {
        return statusAndTime;
    }

    public void setStatusAndTime(List<statusAndTimeBean.statusAndTime> statusAndTime) {
        this.statusAndTime = statusAndTime;
    }
    /**
     * Non-static inner class, so each entry carries a reference to an outer statusAndTimeBean and
     * needs one to be created.
     */
    public class statusAndTime{
        private String apply_weixin;
        private String business_status;
        private String createtime_str;
        /**
         * No ordering check against start_time: a start of "09:00" with an end of "08:00" is
         * stored unchanged.
         */
        private String end_time;
        /**
         * Null unless its setter is called; the class does not link it to business_status.
         */
        private String fail_reason;
        private String start_time;

        public String getApply_weixin() {
            return apply_weixin;
        }

        public String getBusiness_status() {
            return business_status;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setApply_weixin(String apply_weixin) {
            this.apply_weixin = apply_weixin;
        }

        public void setBusiness_status(String business_status) {
            this.business_status = business_status;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
