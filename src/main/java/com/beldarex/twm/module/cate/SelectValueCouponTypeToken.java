/*
 * Gson TypeToken subclass capturing List<SelectValueBean.ChoiceCouponListBean>, letting Gson
 * deserialize a JSON array into that typed list.
 */
package com.beldarex.twm.module.cate;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.cate.SelectValueBean;

import java.util.List;

class SelectValueCouponTypeToken extends TypeToken<List<SelectValueBean.ChoiceCouponListBean>> {
  final SelectValueActivity activity;

  SelectValueCouponTypeToken(SelectValueActivity activity) {
    this.activity = activity;
  }
}
