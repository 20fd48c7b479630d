/*
 * One selectable bank card row with name, card number, picture and a checked flag. ischeck has a
 * setter but no getter, so through this class it can be marked but not read back.
 */
package com.beldarex.twm.bean;

/**
 * One bank card row, built on the device from the bound card.
 */
public class SelectCard {

    private String name;
    private String cardNum;
    private String img;
    private boolean ischeck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
