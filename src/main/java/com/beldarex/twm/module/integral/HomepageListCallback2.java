/*
 * Handles the reply to the flag "0" homepage-list request by handing its homepage list to the
 * fragment's ingAdapter. Success and error both dismiss the loading indicator.
 */
package com.beldarex.twm.module.integral;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.DuoBaoBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class HomepageListCallback2 extends DialogCallback<ExResults<DuoBaoBean>> {
    final IntegralFragment integralFragment;

    HomepageListCallback2(IntegralFragment integralFragment) {
        super();
        this.integralFragment = integralFragment;
    }

    @Override
    public void onError(Response<ExResults<DuoBaoBean>> response) {
        super.onError(response);
        // Dismissing here as well as on success keeps the indicator from staying up after a failed
        // request.
        integralFragment.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<DuoBaoBean>> response) {
        // The list goes to ingAdapter, the adapter behind ingRecycle; the flag "1" reply goes to a
        // different callback.
        integralFragment.ingAdapter.addData(response.body().getData().getHomepageList());
        integralFragment.dismissLoading();
    }
}
