/*
 * Checks real-name verification for the user page and continues by type. With status 01, type 0
 * passes the whole result to checkRealNameStatus, and type 1 passes the verified name to
 * quickCash. Any other status, and any error, dismisses loading.
 */
package com.beldarex.twm.module.main;

import com.beldarex.twm.bean.VerifyRealNameBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class RealNameCallback extends DialogCallback<ExResults<VerifyRealNameBean>> {
    final UserFragment page;
    final int type;

    RealNameCallback(UserFragment page, int type) {
        this.page = page;
        this.type = type;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onError(Response<ExResults<VerifyRealNameBean>> response) {
        super.onError(response);
        page.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<VerifyRealNameBean>> response) {
        ExResults<VerifyRealNameBean> results = response.body();
        // In the verified branch loading is not dismissed here; the page methods called next carry
        // on the flow.
        if (results.getData().getLogicStatus().equals("01")) {
            //身份认证了
            if (type == 0) {
                //去绑定银行卡
                page.checkRealNameStatus(results);
            } else if (type == 1) {
                //获取姓名
                page.quickCash(results.getData().getReal_name().getName());
            }
        } else {
            page.dismissLoading();
        }
    }
}
