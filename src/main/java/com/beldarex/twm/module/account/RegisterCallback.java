/*
 * Handles the registration response the same way LoginCallback handles login: it saves two user
 * flags, shows the server message and chains the balance and profile request that
 * RegisterUserInfoCallback completes. It is bound to a LoginFragment, whose loading indicator it
 * dismisses on error.
 */
package com.beldarex.twm.module.account;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.LoginUser;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

class RegisterCallback extends DialogCallback<ExResults<LoginUser>> {
    final LoginFragment activity;
    final String phone;

    RegisterCallback(LoginFragment activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onError(Response<ExResults<LoginUser>> response) {
        super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<LoginUser>> response) {
        LoginUser user = response.body().getData();
        SPUtils.getInstance().put("is_has_password",user.getUser().getIsornopay_password() + "");
        SPUtils.getInstance().put("agents_state",user.getUser().getAgents_state() + "");
        activity.showToast(user.getMsg());
        // The user id from this response is the only parameter of the follow-up request, and the
        // same user object is handed on for the final step.
        HttpParams params = new HttpParams("user_id", user.getUser().getId());
        HttpUtils.post(this, "http://www.app-server.example/twweb/Zfpay_Controller_4M/queryUserBanlanceByUser.action"
                , params
                , new RegisterUserInfoCallback(this, user));
    }

}
