/*
 * Gson type token for a List of shop list beans; subclassing TypeToken keeps the element type
 * available at runtime.
 */
package com.beldarex.twm.module.oupon;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.other.SearchBean;

import java.util.List;

class MoreShopListTypeToken extends TypeToken<List<SearchBean.ShopListBean>> {
    final ChooseMoreActivity activity;

    MoreShopListTypeToken(ChooseMoreActivity activity) {
        this.activity = activity;
    }
}
