package com.beldarex.twm.module.oupon;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.other.SearchBean;

import java.util.List;

/**
 * Captures the shop-list element type for Gson deserialization.
 */
class ShopListTypeToken2 extends TypeToken<List<SearchBean.ShopListBean>> {
    final ChooseShopActivity activity;

    ShopListTypeToken2(ChooseShopActivity activity) {
        this.activity = activity;
    }
}
