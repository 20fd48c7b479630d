package com.beldarex.twm.bean.manageShop;

/**
 * Only named as the item type of ShopOrderBean's goods list.
 */
public class GoodBean {
}
