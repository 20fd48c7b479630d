/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.beldarex.twm.bean.store;

public class AddShopCartBean {
}
