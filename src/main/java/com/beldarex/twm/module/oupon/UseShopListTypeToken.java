/*
 * Gson type token that captures the shop list type, so the usable shops returned by the chooser
 * can be parsed.
 */
package com.beldarex.twm.module.oupon;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.other.SearchBean;

import java.util.List;

class UseShopListTypeToken extends TypeToken< List<SearchBean.ShopListBean>> {
    final UpLoadCouponActivity activity;

    UseShopListTypeToken(UpLoadCouponActivity activity) {
        this.activity=activity;
    }
}
