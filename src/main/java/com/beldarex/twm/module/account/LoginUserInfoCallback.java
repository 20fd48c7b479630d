/*
 * Finishes login once the balance and profile request returns. It stores the user id, the phone,
 * four account amounts and whichever real-name fields are present, registers the push alias, then
 * opens MainActivity and finishes the hosting activity. onFinish dismisses the loading indicator
 * that LoginCallback left up, whatever the outcome.
 */
package com.beldarex.twm.module.account;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.app.App;
import com.beldarex.twm.bean.LoginUser;
import com.beldarex.twm.bean.UserInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.main.MainActivity;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.Response;

class LoginUserInfoCallback extends DialogCallback<ExResults<UserInfo>> {
    final LoginUser user;
    final LoginCallback owner;

    LoginUserInfoCallback(LoginCallback owner, LoginUser user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<UserInfo>> response) {
        // uid is what VoucherCenterActivity checks to choose between the login and recharge
        // screens.
        SPUtils.getInstance().put("uid" ,user.getUser().getId());
        // tel is the phone typed at login, carried through LoginCallback, while phone below comes
        // from the server profile.
        SPUtils.getInstance().put("tel" , owner.phone);
        App.notifySilenced = false;
        UserInfo results = response.body().getData();
        // Amounts are stored in their string form, so readers must parse them back.
        SPUtils.getInstance().put("money", results.getUserInfo().getAccount_balance()+"");
        SPUtils.getInstance().put("shop_money", results.getUserInfo().getMerchant_proceeds()+"");
        SPUtils.getInstance().put("juan", results.getUserInfo().getConsumer_preference()+"");
        SPUtils.getInstance().put("fenrun" , results.getUserInfo().getCumulative_income()+"");
        owner.activity.setPushAlias(user.getUser().getId());

        SPUtils.getInstance().put("phone", results.getUserRealNameInfo().getMobile());
        // Each optional field is written only when non-null, so a missing value leaves any earlier
        // stored value in place rather than clearing it.
        if (results.getUserRealNameInfo().getNickname() != null){
            SPUtils.getInstance().put("nickname", results.getUserRealNameInfo().getNickname());
        }
        if (results.getUserRealNameInfo().getAvatar() != null){
            SPUtils.getInstance().put("avatar", results.getUserRealNameInfo().getAvatar());
        }
        if (results.getUserRealNameInfo().getPostName() != null){
            SPUtils.getInstance().put("post", results.getUserRealNameInfo().getPostName());
        }
        if (results.getUserRealNameInfo().getPost_level() != null){
            SPUtils.getInstance().put("post_type", results.getUserRealNameInfo().getPost_level());
        }
        if (results.getUserRealNameInfo().getMy_photo() != null){
            SPUtils.getInstance().put("photo", results.getUserRealNameInfo().getMy_photo());
        }
        if (results.getUserRealNameInfo().getPt_id_number() != null){
            SPUtils.getInstance().put("pt_id_number", results.getUserRealNameInfo().getPt_id_number());
        }
        if (results.getUserRealNameInfo().getRealName() != null){
            SPUtils.getInstance().put("real_name", results.getUserRealNameInfo().getRealName());
        }
        // Starting MainActivity and then finishing the host leaves the account screen off the back
        // stack.
        owner.activity.startActivity(new Intent(owner.activity.context, MainActivity.class));
        ((BaseActivity) owner.activity.context).finish();
    }

}
