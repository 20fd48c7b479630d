/*
 * Gson type token for a List of goods items held by the shop selection screen; the subclass keeps
 * the generic element type at runtime.
 */
package com.beldarex.twm.module.oupon;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.oupon.ChooseArticleBean;

import java.util.List;

class ShopArticlesTypeToken extends TypeToken<List<ChooseArticleBean.myGeneralMerchandiseGoods>> {
    final ChooseShopActivity activity;

    ShopArticlesTypeToken(ChooseShopActivity activity) {
        this.activity = activity;
    }
}
