/*
 * Wraps one RealNameBean under real_name beside the inherited LogicBean fields. The nested record
 * holds a name, an id number, a bank id and a face id, plus creation and deletion times and an
 * update user. real_name is null until set, so readers must check it before reading through it.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;

public class VerifyRealNameBean extends LogicBean {

    private RealNameBean real_name;

    public RealNameBean getReal_name() {
        return real_name;
    }

    public void setReal_name(RealNameBean real_name) {
        this.real_name = real_name;
    }

    /**
     * This type is Serializable, like VerifyRealNameBean, so the outer bean can be serialized
     * while real_name is set.
     */
    public static class RealNameBean implements Serializable {

        private String bank_id;
        private String name;
        private String pt_id_number;
        /**
         * createtime is a long kept beside the text field createtime_str, and nothing here keeps
         * the two forms in step, so each must be set on its own.
         */
        private long createtime;
        private String createtime_str;
        /**
         * deletetime reads 0 until set, just like createtime.
         */
        private long deletetime;
        private String updateuser;
        private String face_id;

        public String getBank_id() {
            return bank_id;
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

        public String getFace_id() {
            return face_id;
        }

        public String getName() {
            return name;
        }

        public String getPt_id_number() {
            return pt_id_number;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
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

        public void setFace_id(String face_id) {
            this.face_id = face_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPt_id_number(String pt_id_number) {
            this.pt_id_number = pt_id_number;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }
    }
}
