/*
 * Handles the login response. It caches two account flags, shows the server message, and then
 * chains a balance request whose reply goes to UserInfoCallback together with this login data. The
 * loading dialog is dismissed here only on error; on success it is dismissed when the chained
 * request finishes.
 */
package com.beldarex.twm.module.store;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.LoginUser;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

class LoginUserCallback extends DialogCallback<ExResults<LoginUser>> {

    final StoreInfoActivity activity;
    /**
     * Is not used in this class. UserInfoCallback saves it under the key "tel".
     */
    final String shopId;

    LoginUserCallback(StoreInfoActivity activity, String shopId) {
        this.activity = activity;
        this.shopId = shopId;
    }

    @Override
    public void onError(Response<ExResults<LoginUser>> response) {
        super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<LoginUser>> response) {
        LoginUser loginUser = response.body().getData();
        // Appending "" stores a missing value as the text "null".
        SPUtils.getInstance().put("is_has_password", loginUser.getUser().getIsornopay_password() + "");
        SPUtils.getInstance().put("agents_state", loginUser.getUser().getAgents_state() + "");
        activity.showToast(loginUser.getMsg());
        HttpParams httpParams = new HttpParams("user_id", loginUser.getUser().getId());
        // The loading dialog is left showing here, because UserInfoCallback.onFinish dismisses it.
        HttpUtils.post(this, "http://www.mall-service.example/twweb/Zfpay_Controller_4M/queryUserBanlanceByUser.action", httpParams, new UserInfoCallback(this, loginUser));
    }
}
