/*
 * Holds a merchant's proceeds summary as three totals kept as text, plus a list of entries with an
 * amount, a remark and two time strings. Each accessor stores or returns exactly the value or
 * reference passed in. The list is null until set, and a caller that edits the returned list edits
 * the bean's own list.
 */
package com.beldarex.twm.bean.detail;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * 商家余额详情
 */

public class ShopBalanceDetailBean extends LogicBean {

    /**
     * The three totals (Down, Num, Up) are independent strings. Nothing checks that they agree
     * with each other or with the entries in merchantProceedsDetail.
     */
    private String merchantProceedsAllDown;
    private String merchantProceedsAllNum;
    private String merchantProceedsAllUp;
    private List<MerchantProceedsDetailBean> merchantProceedsDetail;

    public String getMerchantProceedsAllDown() {
        return merchantProceedsAllDown;
    }

    public String getMerchantProceedsAllNum() {
        return merchantProceedsAllNum;
    }

    public String getMerchantProceedsAllUp() {
        return merchantProceedsAllUp;
    }

    public List<MerchantProceedsDetailBean> getMerchantProceedsDetail() {
        return merchantProceedsDetail;
    }

    public void setMerchantProceedsAllDown(String merchantProceedsAllDown) {
        this.merchantProceedsAllDown = merchantProceedsAllDown;
    }

    public void setMerchantProceedsAllNum(String merchantProceedsAllNum) {
        this.merchantProceedsAllNum = merchantProceedsAllNum;
    }

    public void setMerchantProceedsAllUp(String merchantProceedsAllUp) {
        this.merchantProceedsAllUp = merchantProceedsAllUp;
    }

    public void setMerchantProceedsDetail(List<MerchantProceedsDetailBean> merchantProceedsDetail) {
        this.merchantProceedsDetail = merchantProceedsDetail;
    }

    /**
     * Unlike the other detail entries, this one holds createtime_str alongside createtimeStr.
     * These are two distinct fields with two distinct accessor pairs, so a value set through one
     * is not seen through the other.
     */
    public static class MerchantProceedsDetailBean {

        private String amount_money;
        private String remark;
        private String createtime_str;
        private String createtimeStr;

        public String getAmount_money() {
            return amount_money;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getCreatetimeStr() {
            return createtimeStr;
        }

        public void setAmount_money(String amount_money) {
            this.amount_money = amount_money;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setCreatetimeStr(String createtimeStr) {
            this.createtimeStr = createtimeStr;
        }
    }
}
