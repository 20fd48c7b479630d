/*
 * Handles the home-page list reply for IntegralFragment. On success it adds the returned homepage
 * list to jjAdapter, and on both success and error it dismisses the fragment's loading indicator.
 */
package com.beldarex.twm.module.integral;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.DuoBaoBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class HomepageListCallback extends DialogCallback<ExResults<DuoBaoBean>> {
    final IntegralFragment fragment;

    HomepageListCallback(IntegralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Response<ExResults<DuoBaoBean>> response) {
        super.onError(response);
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<DuoBaoBean>> response) {
        // addData appends, so repeated successful loads grow the list rather than replacing it.
        fragment.jjAdapter.addData(response.body().getData().getHomepageList());
        fragment.dismissLoading();
    }
}
