/*
 * Carries one page of messages plus a paging block. Each MessagesBean holds sender, receiver,
 * title, content, link and type strings, several long timestamps and two int flags. No method
 * links these fields: the numeric createtime and its two string forms are set separately and can
 * disagree, and ModelBean's counters are never checked against the size of the messages list.
 * ModelBean here is its own nested type, distinct from the same-shaped one in HeadLineBean.
 */
package com.beldarex.twm.bean.integral;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class MessageIntegralBean extends LogicBean {
    /**
     * Null until set; stored and returned by reference.
     */
    private List<MessagesBean> messages;
    private ModelBean model;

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

    public static class MessagesBean {
        private String code;
        /**
         * createTimeStr, createtime_str and createtime are three separate fields, so updating
         * createtime does not refresh either string.
         */
        private String createTimeStr;
        /**
         * A long, so millisecond epoch values fit without overflow, though this class does not fix
         * the unit; 0 if never set.
         */
        private long createtime;
        private String createtime_str;
        /**
         * 0 if never set, which is the same value as the epoch start.
         */
        private long deletetime;
        private String id;
        /**
         * An int flag that defaults to 0; nothing here limits it to 0 or 1.
         */
        private int is_delete;
        private String message_content;
        private String message_link;
        private String message_title;
        private String message_type;
        private String receiver_id;
        /**
         * Like is_delete, an int with no enforced range; it reads 0 both when unset and when set
         * to 0.
         */
        private int send_status;
        private long send_time;
        /**
         * sender_id and receiver_id are strings, so matching a user against them needs equals, not
         * ==.
         */
        private String sender_id;
        private long updatetime;
        private String updateuser;

        public String getCode() {
            return code;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public long getDeletetime() {
            return deletetime;
        }

        public String getId() {
            return id;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public String getMessage_content() {
            return message_content;
        }

        public String getMessage_link() {
            return message_link;
        }

        public String getMessage_title() {
            return message_title;
        }

        public String getMessage_type() {
            return message_type;
        }

        public String getReceiver_id() {
            return receiver_id;
        }

        public int getSend_status() {
            return send_status;
        }

        public long getSend_time() {
            return send_time;
        }

        public String getSender_id() {
            return sender_id;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public void setMessage_content(String message_content) {
            this.message_content = message_content;
        }

        public void setMessage_link(String message_link) {
            this.message_link = message_link;
        }

        public void setMessage_title(String message_title) {
            this.message_title = message_title;
        }

        public void setMessage_type(String message_type) {
            this.message_type = message_type;
        }

        public void setReceiver_id(String receiver_id) {
            this.receiver_id = receiver_id;
        }

        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }

        public void setSend_time(long send_time) {
            this.send_time = send_time;
        }

        public void setSender_id(String sender_id) {
            this.sender_id = sender_id;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }
    }

    /**
     * Has the same four paging ints as HeadLineBean.ModelBean but is a separate class, so values
     * cannot be assigned across without copying. With pagesize 10 and total_count 25, a consistent
     * sender would give maxpage 3, but the class accepts any numbers.
     */
    public static class ModelBean {
        private int maxpage;
        private int nowpage;
        private int pagesize;
        private int total_count;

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
}
