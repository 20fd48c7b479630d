/*
 * Represents one page of messages with the same shape as MessageBean: ModelBean for the paging
 * counters and MessagesBean for each message's ids, type, title, content, link, timestamps and
 * flags. These nested classes are declared separately here, so a MessageBean.MessagesBean cannot
 * be added to this list, and converting between the two beans means copying each field. Accessors
 * pass values and references through unchanged, and nothing relates the list size to the counters.
 */
package com.beldarex.twm.bean.message;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class MessageRecommendAndBindFansBean extends LogicBean {


    private ModelBean model;
    /**
     * Null until setMessages is called. The list passed in is stored rather than copied, so later
     * changes the caller makes to it show through getMessages.
     */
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
     * All counters are ints that default to 0, and none is derived from the others: for
     * total_count 23 and pagesize 10, maxpage holds 3 only if 3 was set.
     */
    public static class ModelBean {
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
     * One message record. The four long time fields default to 0L when unset, and nothing here
     * marks a 0 as "not set", so a caller cannot tell an unset time from a stored 0.
     */
    public static class MessagesBean {
        private String code;
        private long deletetime;
        /**
         * An int flag that defaults to 0; its values carry no meaning in this class, and it is not
         * kept consistent with deletetime.
         */
        private int is_delete;
        /**
         * createTimeStr and createtime_str are two unrelated fields; each getter returns only what
         * its own setter stored.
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
        /**
         * sender_id and receiver_id are plain strings; nothing stops them from being null or
         * equal.
         */
        private String receiver_id;
        private String id;
        private String createtime_str;
        private String message_title;
        /**
         * Defaults to 0; no allowed range is enforced.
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
