/*
 * Gson type token for a List of goods items; subclassing TypeToken keeps the generic element type
 * available at runtime.
 */
package com.beldarex.twm.module.oupon;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.oupon.ChooseArticleBean;

import java.util.List;

class ArticleListTypeToken extends TypeToken<List<ChooseArticleBean.myGeneralMerchandiseGoods>> {
    final ChooseArticleActivity activity;

    ArticleListTypeToken(ChooseArticleActivity activity) {
        this.activity = activity;
    }
}
