/*
 * Gson type token that captures the generic list-of-goods type, so the chooser's goods JSON parses
 * into that list.
 */
package com.beldarex.twm.module.oupon;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.oupon.ChooseArticleBean;

import java.util.List;

class GoodsListTypeToken extends TypeToken< List<ChooseArticleBean.myGeneralMerchandiseGoods>> {
    final UpLoadCouponActivity activity;

    GoodsListTypeToken(UpLoadCouponActivity activity) {
        this.activity=activity;
    }
}
