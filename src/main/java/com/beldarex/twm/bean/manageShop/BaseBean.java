/*
 * Declares a concrete LogicBean subtype with no fields or methods of its own.
 */
package com.beldarex.twm.bean.manageShop;

import com.beldarex.twm.bean.base.LogicBean;

public class BaseBean extends LogicBean {
}
