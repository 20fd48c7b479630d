/*
 * Carries the data of a withdrawal screen. It is a LogicBean extended with one bank-card record
 * and a free-form type string. BankBean is a plain value holder for a card's balance, bank image,
 * bank name, card number, card type and creation time, and it implements Serializable so an
 * instance can be put into a Bundle or Intent extra.
 */
package com.beldarex.twm.bean.withdraw;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;

public class WithdrawMoneyBean extends LogicBean {

    public BankBean getBank() {
        return bank;
    }

    public void setBank(BankBean bank) {
        this.bank = bank;
    }

    /**
     * Stays null until setBank is called, so callers of getBank must handle a missing card.
     */
    private BankBean bank;

    public static class BankBean implements Serializable {

        private double balance;
        private String bankImg;
        private String bankName;
        private String cardNum;
        private String cardType;
        /**
         * The creation time is held as a String, so no date parsing or formatting happens in this
         * bean.
         */
        private String createtime_str;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getBankImg() {
            return bankImg;
        }

        public void setBankImg(String bankImg) {
            this.bankImg = bankImg;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

    }

    public String getType() {
        return type;

    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

}
