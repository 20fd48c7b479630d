/*
 * Captures the type List of SearchBean.ShopListBean so that Gson can rebuild the chosen shops from
 * the JSON in the "data" extra.
 */
package com.beldarex.twm.module.oupon;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.other.SearchBean;

import java.util.List;

class ShopListTypeToken extends TypeToken<List<SearchBean.ShopListBean>>{
    final ChooseShopActivity activity;
    ShopListTypeToken(ChooseShopActivity activity) {
        super();
        this.activity=activity;
    }
}
