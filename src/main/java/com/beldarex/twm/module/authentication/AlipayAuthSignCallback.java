/*
 * Builds an Alipay account-authorization request string from the signature data the server
 * returns, and passes it to PayHelper on the owning fragment's activity. The fragment's
 * bind-button handler creates it with a loading dialog, which it hands to the base callback.
 */
package com.beldarex.twm.module.authentication;

import android.app.Activity;
import android.app.Dialog;

import com.beldarex.twm.bean.AlipayLoginBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.PayHelper;
import com.lzy.okgo.model.Response;

class AlipayAuthSignCallback extends DialogCallback<ExResults<AlipayLoginBean>> {

    final AuthenticationThirdFragment fragment;

    AlipayAuthSignCallback(AuthenticationThirdFragment fragment, Dialog dialog){
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<AlipayLoginBean>> response) {
        AlipayLoginBean result = response.body().getData();
        // Only app_id, pid, target_id and sign come from the response. The other pairs are fixed,
        // and sign is appended last.
        final String authInfo = "apiname=com.alipay.account.auth&app_id=" + result.getApp_id()
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid="
                + result.getPid() + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id="
                + result.getTarget_id() + "&sign=" + result.getSign();
        // The fragment's context must be an Activity, otherwise this cast throws.
        Activity activity = (Activity) fragment.context;
        PayHelper payHelper = new PayHelper(activity, 0);
        payHelper.payAsync(authInfo);
    }
}
