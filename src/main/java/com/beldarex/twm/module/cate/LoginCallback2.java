/*
 * Handles the user-info response that follows a login. When the request ends, whether it succeeded
 * or not, onFinish tells the presenter's owner to dismiss its loading view. On success, onSuccess
 * copies the account data into the default SPUtils store. The presenter supplies the owner and the
 * phone number entered at login. The LoginUser supplies the user id, which is both stored as "uid"
 * and passed to setJPushAlias.
 */
package com.beldarex.twm.module.cate;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.app.App;
import com.beldarex.twm.bean.LoginUser;
import com.beldarex.twm.bean.UserInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class LoginCallback2 extends DialogCallback<ExResults<UserInfo>> {
    final LoginCallback presenter;
    final LoginUser user;

    LoginCallback2(LoginCallback presenter, LoginUser user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.presenter.owner.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<UserInfo>> response) {
        // These keys are written before the response body is read, so they are stored even if
        // reading the body below fails.
        SPUtils.getInstance().put("is_register", "N");
        SPUtils.getInstance().put("uid", this.user.getUser().getId());
        SPUtils.getInstance().put("tel", this.presenter.tel);
        App.notifySilenced = false;
        UserInfo userInfo = response.body().getData();
        // Appending "" turns each amount into its string form whatever type the getter returns,
        // e.g. a balance of 12.5 is stored as "12.5".
        SPUtils.getInstance().put("money", userInfo.getUserInfo().getAccount_balance() + "");
        SPUtils.getInstance().put("shop_money", userInfo.getUserInfo().getMerchant_proceeds() + "");
        SPUtils.getInstance().put("juan", userInfo.getUserInfo().getConsumer_preference() + "");
        SPUtils.getInstance().put("fenrun", userInfo.getUserInfo().getCumulative_income() + "");
        this.presenter.owner.setJPushAlias(this.user.getUser().getId());
        // The mobile number is written without the null check that the following profile fields
        // get.
        SPUtils.getInstance().put("phone", userInfo.getUserRealNameInfo().getMobile());
        // Each optional profile field is stored only when non-null, so a missing field keeps
        // whatever value was stored for that key before.
        if (userInfo.getUserRealNameInfo().getNickname() != null) {
            SPUtils.getInstance().put("nickname", userInfo.getUserRealNameInfo().getNickname());
        }
        if (userInfo.getUserRealNameInfo().getAvatar() != null) {
            SPUtils.getInstance().put("avatar", userInfo.getUserRealNameInfo().getAvatar());
        }
        if (userInfo.getUserRealNameInfo().getPostName() != null) {
            SPUtils.getInstance().put("post", userInfo.getUserRealNameInfo().getPostName());
        }
        if (userInfo.getUserRealNameInfo().getPost_level() != null) {
            SPUtils.getInstance().put("post_type", userInfo.getUserRealNameInfo().getPost_level());
        }
        if (userInfo.getUserRealNameInfo().getMy_photo() != null) {
            SPUtils.getInstance().put("photo", userInfo.getUserRealNameInfo().getMy_photo());
        }
        if (userInfo.getUserRealNameInfo().getPt_id_number() != null) {
            SPUtils.getInstance().put("pt_id_number", userInfo.getUserRealNameInfo().getPt_id_number());
        }
        if (userInfo.getUserRealNameInfo().getRealName() != null) {
            SPUtils.getInstance().put("real_name", userInfo.getUserRealNameInfo().getRealName());
        }
    }
}
