/*
 * Handles an Alipay payment-order response for PayActivity. Only a logic status of "01" passes the
 * order string from the body to runInBackground; every other status is ignored.
 */
package com.beldarex.twm.module.cate;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.ZhifubaoPayBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ZhifubaoPayCallback extends DialogCallback<ExResults<ZhifubaoPayBean>> {
    final PayActivity activity;

    ZhifubaoPayCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ZhifubaoPayBean>> response) {
        ZhifubaoPayBean alibean = response.body().getData();
        // Comparing from the constant side means a null status is treated as not "01" rather than
        // throwing.
        if ("01".equals(alibean.getLogicStatus())) {// 获取支付宝订单正确
            // 返回码 代表成功
            final String orderInfo = alibean.getBody();   // 订单信息
            //添加新线程(子线程，支付)
            activity.runInBackground(orderInfo);
        }
    }
}
