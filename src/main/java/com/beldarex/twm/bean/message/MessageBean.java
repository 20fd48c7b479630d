/*
 * Represents one page of messages: ModelBean holds the paging counters and MessagesBean holds one
 * message's ids, type, title, content, link, timestamps and status flags. Both nested types are
 * static, so they can be built and filled on their own and then attached with setModel and
 * setMessages. Nothing links the two: the list size is never checked against pagesize or
 * total_count. All accessors pass values and references through unchanged.
 */
package com.beldarex.twm.bean.message;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class MessageBean extends LogicBean {


    /**
     * Null until setModel is called, so anything reading the paging info has to check for that
     * first.
     */
    private ModelBean model;
    private List<MessagesBean> messages;

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public ModelBean getModel() {
        return model;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    /**
     * Only stores values and never computes them. With total_count 45 and pagesize 10, a ceiling
     * division would give 5, but getMaxpage returns whatever was set, or 0 if nothing was.
     * Likewise, nothing keeps nowpage within maxpage.
     */
    public static class ModelBean {
        /**
         * All four counters are ints that default to 0, so an unfilled model reads as zero pages,
         * zero items and a page size of 0. Dividing by pagesize without a check would throw
         * ArithmeticException.
         */
        private int maxpage;
        private int total_count;
        private int nowpage;
        private int pagesize;

        public int getMaxpage() {
            return maxpage;
        }

        public int getNowpage() {
            return nowpage;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setMaxpage(int maxpage) {
            this.maxpage = maxpage;
        }

        public void setNowpage(int nowpage) {
            this.nowpage = nowpage;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }

    /**
     * Flat record of one message. Timestamps appear both as longs (createtime, updatetime,
     * deletetime, send_time) and as strings, and the class never converts between them, so setting
     * one form leaves the other as it was.
     */
    public static class MessagesBean {
        private String code;
        private long deletetime;
        /**
         * Plain int flag that defaults to 0; the class gives its values no meaning and does not
         * keep it in step with deletetime.
         */
        private int is_delete;
        /**
         * createTimeStr and createtime_str are separate fields with separate accessors, so a value
         * stored in one is not visible through the other.
         */
        private String createTimeStr;
        private long createtime;
        private String sender_id;
        private String message_link;
        private String message_type;
        private long updatetime;
        private String message_content;
        private String updateuser;
        private long send_time;
        private String receiver_id;
        private String id;
        private String createtime_str;
        private String message_title;
        /**
         * Defaults to 0 like the other int fields; no set of allowed values is enforced.
         */
        private int send_status;

        public String getCode() {
            return code;
        }

        public long getDeletetime() {
            return deletetime;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getSender_id() {
            return sender_id;
        }

        public String getMessage_link() {
            return message_link;
        }

        public String getMessage_type() {
            return message_type;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public String getMessage_content() {
            return message_content;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public long getSend_time() {
            return send_time;
        }

        public String getReceiver_id() {
            return receiver_id;
        }

        public String getId() {
            return id;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getMessage_title() {
            return message_title;
        }

        public int getSend_status() {
            return send_status;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDeletetime(long deletetime) {
            this.deletetime = deletetime;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setSender_id(String sender_id) {
            this.sender_id = sender_id;
        }

        public void setMessage_link(String message_link) {
            this.message_link = message_link;
        }

        public void setMessage_type(String message_type) {
            this.message_type = message_type;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setMessage_content(String message_content) {
            this.message_content = message_content;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public void setSend_time(long send_time) {
            this.send_time = send_time;
        }

        public void setReceiver_id(String receiver_id) {
            this.receiver_id = receiver_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setMessage_title(String message_title) {
            this.message_title = message_title;
        }

        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }
    }
}
