/*
 * Holds the reply to choosing a shop type, with status and message at the top level and
 * apply_open_shop_infoid inside data.
 */
package com.beldarex.twm.bean.openShop;

import com.beldarex.twm.bean.base.LogicBean;

/**
 * This reply carries status/message in place of code/msg.
 */
public class SelectShopTypeBean {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Extends LogicBean, so the business status still comes inside data even though the outer
     * fields are named differently.
     */
    public static class DataBean extends LogicBean {
        private String apply_open_shop_infoid;

        public String getApply_open_shop_infoid() {
            return apply_open_shop_infoid;
        }
    }
}
