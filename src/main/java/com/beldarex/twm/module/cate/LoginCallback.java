/*
 * Handles the response to CateGoodsFragment's re-login. On error it also dismisses the fragment's
 * loading state. On success it stores the pay-password and agent-state flags, shows the server
 * message and posts a balance query for the user, which LoginCallback2 handles.
 */
package com.beldarex.twm.module.cate;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.LoginUser;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

class LoginCallback extends DialogCallback<ExResults<LoginUser>> {

    final CateGoodsFragment owner;
    final String tel;

    LoginCallback(CateGoodsFragment owner, String tel) {
        this.owner = owner;
        this.tel = tel;
    }

    @Override
    public void onError(Response<ExResults<LoginUser>> response) {
        super.onError(response);
        owner.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<LoginUser>> response) {
        LoginUser user = response.body().getData();
        // Both values are stored as strings by appending "" to them.
        SPUtils.getInstance().put("is_has_password", user.getUser().getIsornopay_password() + "");
        SPUtils.getInstance().put("agents_state", user.getUser().getAgents_state() + "");
        owner.showToast(user.getMsg());
        // The balance request is keyed only by the returned user id; this callback and the user
        // are passed on to LoginCallback2.
        HttpParams params = new HttpParams("user_id", user.getUser().getId());
        String accountUrl = "http://www.shop-api.example/twweb/Zfpay_Controller_4M/queryUserBanlanceByUser.action";
        HttpUtils.post(this, accountUrl, params, new LoginCallback2(this, user));
    }
}
