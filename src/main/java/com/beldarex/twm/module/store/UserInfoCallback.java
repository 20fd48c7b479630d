/*
 * Handles the balance reply that LoginUserCallback chains after login. It stores the session id,
 * balances and real-name profile fields in SPUtils, clears App.notifySilenced and sets the push
 * alias. onFinish dismisses the loading dialog. OkGo calls onFinish after either success or error,
 * so the dialog is closed in both cases.
 */
package com.beldarex.twm.module.store;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.app.App;
import com.beldarex.twm.bean.LoginUser;
import com.beldarex.twm.bean.UserInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class UserInfoCallback extends DialogCallback<ExResults<UserInfo>> {

    final LoginUserCallback parent;
    /**
     * The login data from the first request. Its user id becomes the stored uid and the push
     * alias.
     */
    final LoginUser loginUser;

    UserInfoCallback(LoginUserCallback parent, LoginUser loginUser) {
        this.parent = parent;
        this.loginUser = loginUser;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        parent.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<UserInfo>> response) {
        SPUtils.getInstance().put("is_register", "N");
        SPUtils.getInstance().put("uid", loginUser.getUser().getId());
        // Stores the shopId that LoginUserCallback was built with under the key "tel".
        SPUtils.getInstance().put("tel", parent.shopId);
        App.notifySilenced = false;
        UserInfo userInfo = response.body().getData();
        // Appending "" stores each missing balance as the text "null".
        SPUtils.getInstance().put("money", userInfo.getUserInfo().getAccount_balance() + "");
        SPUtils.getInstance().put("shop_money", userInfo.getUserInfo().getMerchant_proceeds() + "");
        SPUtils.getInstance().put("juan", userInfo.getUserInfo().getConsumer_preference() + "");
        SPUtils.getInstance().put("fenrun", userInfo.getUserInfo().getCumulative_income() + "");
        parent.activity.setPushAlias(loginUser.getUser().getId());
        SPUtils.getInstance().put("phone", userInfo.getUserRealNameInfo().getMobile());
        // Each optional profile field is written only when present, so an absent field keeps any
        // value stored earlier.
        if (userInfo.getUserRealNameInfo().getNickname() != null)
            SPUtils.getInstance().put("nickname", userInfo.getUserRealNameInfo().getNickname());
        if (userInfo.getUserRealNameInfo().getAvatar() != null)
            SPUtils.getInstance().put("avatar", userInfo.getUserRealNameInfo().getAvatar());
        if (userInfo.getUserRealNameInfo().getPostName() != null)
            SPUtils.getInstance().put("post", userInfo.getUserRealNameInfo().getPostName());
        if (userInfo.getUserRealNameInfo().getPost_level() != null)
            SPUtils.getInstance().put("post_type", userInfo.getUserRealNameInfo().getPost_level());
        if (userInfo.getUserRealNameInfo().getMy_photo() != null)
            SPUtils.getInstance().put("photo", userInfo.getUserRealNameInfo().getMy_photo());
        if (userInfo.getUserRealNameInfo().getPt_id_number() != null)
            SPUtils.getInstance().put("pt_id_number", userInfo.getUserRealNameInfo().getPt_id_number());
        if (userInfo.getUserRealNameInfo().getRealName() != null)
            SPUtils.getInstance().put("real_name", userInfo.getUserRealNameInfo().getRealName());
    }
}
