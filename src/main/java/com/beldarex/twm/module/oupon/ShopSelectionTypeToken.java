/*
 * Gson type token for a List of shop list beans held by the shop selection screen; the subclass
 * keeps the element type at runtime.
 */
package com.beldarex.twm.module.oupon;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.other.SearchBean;

import java.util.List;

class ShopSelectionTypeToken extends TypeToken<List<SearchBean.ShopListBean>> {
    final ChooseShopActivity activity;

    ShopSelectionTypeToken(ChooseShopActivity activity) {
        this.activity = activity;
    }
}
