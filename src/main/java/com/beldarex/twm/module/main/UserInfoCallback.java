/*
 * Second step of the login chain started by LoginCallback. On success it saves the session:
 * registration flag, user id, login phone, four balance figures as strings, and profile fields. It
 * also clears App.notifySilenced and sets the push alias to the user id. Optional profile fields
 * are written only when non-null. onFinish dismisses the activity's loading after either outcome.
 */
package com.beldarex.twm.module.main;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.app.App;
import com.beldarex.twm.bean.LoginUser;
import com.beldarex.twm.bean.UserInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class UserInfoCallback extends DialogCallback<ExResults<UserInfo>> {
    final LoginCallback parent;
    final LoginUser user;


    UserInfoCallback(LoginCallback parent, LoginUser user) {
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        parent.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<UserInfo>> response) {

        //存入用户信息综合
        SPUtils.getInstance().put("is_register", "N");
        // The user id comes from the login response passed in, not from this response.
        SPUtils.getInstance().put("uid", user.getUser().getId());
        // The phone typed at login, kept apart from the "phone" key filled from the profile below.
        SPUtils.getInstance().put("tel", parent.phone);
        App.notifySilenced = false;
        UserInfo data = response.body().getData();
        // Appending "" stores the numbers as strings, for example 12.5 becomes "12.5"; readers
        // must parse them back.
        SPUtils.getInstance().put("money", data.getUserInfo().getAccount_balance() + "");
        SPUtils.getInstance().put("shop_money", data.getUserInfo().getMerchant_proceeds() + "");
        SPUtils.getInstance().put("juan", data.getUserInfo().getConsumer_preference() + "");
        SPUtils.getInstance().put("fenrun", data.getUserInfo().getCumulative_income() + "");
        parent.activity.setPushAlias(user.getUser().getId());
        // Written unconditionally, unlike the optional fields that follow.
        SPUtils.getInstance().put("phone", data.getUserRealNameInfo().getMobile());
        // A null field writes nothing, so any value saved by an earlier login stays in place.
        if (data.getUserRealNameInfo().getNickname() != null) {
            SPUtils.getInstance().put("nickname", data.getUserRealNameInfo().getNickname());
        }
        if (data.getUserRealNameInfo().getAvatar() != null) {
            SPUtils.getInstance().put("avatar", data.getUserRealNameInfo().getAvatar());
        }
        if (data.getUserRealNameInfo().getPostName() != null) {
            SPUtils.getInstance().put("post", data.getUserRealNameInfo().getPostName());
        }

        // UserProfileCallback does not write post_type, so it is refreshed only at login.
        if (data.getUserRealNameInfo().getPost_level() != null) {
            SPUtils.getInstance().put("post_type", data.getUserRealNameInfo().getPost_level());
        }

        if (data.getUserRealNameInfo().getMy_photo() != null) {
            SPUtils.getInstance().put("photo", data.getUserRealNameInfo().getMy_photo());
        }

        if (data.getUserRealNameInfo().getPt_id_number() != null) {
            SPUtils.getInstance().put("pt_id_number", data.getUserRealNameInfo().getPt_id_number());
        }

        if (data.getUserRealNameInfo().getRealName() != null) {
            SPUtils.getInstance().put("real_name", data.getUserRealNameInfo().getRealName());
        }

    }
}
