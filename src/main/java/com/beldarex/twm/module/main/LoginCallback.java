/*
 * First step of a two-request login chain for MainActivity. On success it stores the pay-password
 * and agent flags as strings and shows the server message. It then posts a balance query for the
 * user's id, handled by a UserInfoCallback that gets this callback and the login data. Here
 * loading is dismissed only on error; on success the follow-up callback's onFinish closes it.
 */
package com.beldarex.twm.module.main;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.LoginUser;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

class LoginCallback extends DialogCallback<ExResults<LoginUser>> {
    final MainActivity activity;
    final String phone;

    LoginCallback(MainActivity activity, String phone) {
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
        LoginUser data = response.body().getData();
        SPUtils.getInstance().put("is_has_password", data.getUser().getIsornopay_password()+"");
        SPUtils.getInstance().put("agents_state", data.getUser().getAgents_state()+"");
        activity.showToast(data.getMsg());

        // This callback is the request tag; UserInfoCallback reaches the activity and the login
        // phone through it.
        HttpUtils.post(this, "https://api.example/twweb/Zfpay_Controller_4M/queryUserBanlanceByUser.action", new HttpParams("user_id", data.getUser().getId()), new UserInfoCallback(this, data));
    }
}
