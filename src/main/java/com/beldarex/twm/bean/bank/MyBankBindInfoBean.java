/*
 * Pairs a type string with one BankBean that describes a bound card: the bank name and image, the
 * card number and type, a creation time string and a balance. bank stays null until set, so
 * callers must check it before reading card details.
 */
package com.beldarex.twm.bean.bank;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;

public class MyBankBindInfoBean extends LogicBean {

    private BankBean bank;
    private String type;

    public BankBean getBank() {
        return bank;
    }

    public String getType() {
        return type;
    }

    public void setBank(BankBean bank) {
        this.bank = bank;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Implementing Serializable lets a set bank object go through Java serialization along with
     * its Serializable outer bean.
     */
    public static class BankBean implements Serializable{

        private String bankName;
        private String cardNum;
        private String cardType;
        private String bankImg;
        private String createtime_str;
        /**
         * balance is a double that reads 0.0 until set, so a balance never filled in looks the
         * same as an empty account.
         */
        private double balance;

        public double getBalance() {
            return balance;
        }

        public String getBankImg() {
            return bankImg;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setBankImg(String bankImg) {
            this.bankImg = bankImg;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }
    }
}
