/*
 * Gson TypeToken capturing List<SelectValueBean.ChoiceCouponListBean>, so the full generic list
 * type survives erasure when parsing JSON.
 */
package com.beldarex.twm.module.cate;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.cate.SelectValueBean;

import java.util.List;

class CateBuyValueCouponToken extends TypeToken<List<SelectValueBean.ChoiceCouponListBean>> {
  final CateBuyValueIndentActivity activity;

  CateBuyValueCouponToken(CateBuyValueIndentActivity activity) {
    this.activity = activity;
  }
}
