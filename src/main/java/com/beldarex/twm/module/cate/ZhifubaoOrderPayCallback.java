/*
 * Handles an Alipay order response for PayActivity. When the logic status is "01", the order
 * string from the response body is passed to runInBackground; any other status does nothing.
 */
package com.beldarex.twm.module.cate;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.ZhifubaoPayBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ZhifubaoOrderPayCallback extends DialogCallback<ExResults<ZhifubaoPayBean>> {
    final PayActivity activity;

    ZhifubaoOrderPayCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ZhifubaoPayBean>> response) {

        ZhifubaoPayBean aliBean = response.body().getData();

        // Putting the constant first lets a null status count as failure instead of throwing.
        if ("01".equals(aliBean.getLogicStatus())) {// 获取支付宝订单正确
            // 返回码 代表成功
            final String orderInfo = aliBean.getBody();   // 订单信息
            //添加新线程(子线程，支付)
            activity.runInBackground(orderInfo);
        }
    }
}
