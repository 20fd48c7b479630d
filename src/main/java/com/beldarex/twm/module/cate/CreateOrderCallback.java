/*
 * First checkout step for CateBuyValueIndentActivity: once an order is created, its id is posted
 * to the status endpoint and the reply goes to PayStatusCallback, which keeps the id for payment.
 * onFinish hides loading and re-enables payView after every outcome.
 */
package com.beldarex.twm.module.cate;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.OrderBean;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

class CreateOrderCallback extends DialogCallback<ExResults<OrderBean>> {
  final CateBuyValueIndentActivity activity;

  CreateOrderCallback(CateBuyValueIndentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    super.onFinish();
    activity.dismissLoading();
    activity.payView.setEnabled(true);
  }

  @Override
  public void onSuccess(Response<ExResults<OrderBean>> response) {
    HttpParams params = new HttpParams();
    String orderId = response.body().getData().getOrder_id();
    params.put("shop_id", orderId);
    // PayStatusCallback gets this object as parent so it can reach the activity through
    // parent.activity.
    HttpUtils.post(this, "http://www.mall-api.example/twweb/Shop_certificate_Controller_4M/select_status.action",
            params, new PayStatusCallback(this, orderId));
  }
}
