/*
 * Refreshes the user page from a profile response and caches the data. On success it formats the
 * four balances into the page's text views and writes them and the profile fields to
 * SharedPreferences. It then reads nickname, post and avatar back from storage to fill the header,
 * with fallback labels when they are empty. Errors end pull-to-refresh as failed, and success ends
 * it as done.
 */
package com.beldarex.twm.module.main;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.UserInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.MoneyUtils;
import com.lzy.okgo.model.Response;

class UserProfileCallback extends DialogCallback<ExResults<UserInfo>> {
    final UserFragment page;

    UserProfileCallback(UserFragment page) {
        this.page = page;
    }

    @Override
    public void onError(Response<ExResults<UserInfo>> response) {
        super.onError(response);
        page.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(Response<ExResults<UserInfo>> response) {
        UserInfo data = response.body().getData();
        // Shown values go through MoneyUtils.formatMoney, while the stored copies below are plain
        // string concatenation.
        page.historyBenefitText.setText(MoneyUtils.formatMoney(data.getUserInfo().getCumulative_income()));
        page.consumerPreferenceText.setText(MoneyUtils.formatMoney(data.getUserInfo().getConsumer_preference()));
        page.shopBalanceText.setText(MoneyUtils.formatMoney(data.getUserInfo().getMerchant_proceeds()));
        page.moneyText.setText(MoneyUtils.formatMoney(data.getUserInfo().getAccount_balance()));
        // These are the same keys UserInfoCallback writes at login, so either path leaves the
        // cached balances current.
        SPUtils.getInstance().put("money", data.getUserInfo().getAccount_balance() + "");
        SPUtils.getInstance().put("shop_money", data.getUserInfo().getMerchant_proceeds() + "");
        SPUtils.getInstance().put("juan", data.getUserInfo().getConsumer_preference() + "");
        SPUtils.getInstance().put("fenrun", data.getUserInfo().getCumulative_income() + "");

        SPUtils.getInstance().put("phone", data.getUserRealNameInfo().getMobile());
        // A null field writes nothing, leaving the previously stored value.
        if (data.getUserRealNameInfo().getNickname() != null) {
            SPUtils.getInstance().put("nickname", data.getUserRealNameInfo().getNickname());
        }
        if (data.getUserRealNameInfo().getAvatar() != null) {
            SPUtils.getInstance().put("avatar", data.getUserRealNameInfo().getAvatar());
        }
        if (data.getUserRealNameInfo().getPostName() != null) {
            SPUtils.getInstance().put("post", data.getUserRealNameInfo().getPostName());
        }
        if (data.getUserRealNameInfo().getMy_photo() != null) {
            SPUtils.getInstance().put("photo", data.getUserRealNameInfo().getMy_photo());
        }

        if (data.getUserRealNameInfo().getPt_id_number() != null) {
            SPUtils.getInstance().put("pt_id_number", data.getUserRealNameInfo().getPt_id_number() + "");
        }
        if (data.getUserRealNameInfo().getRealName() != null) {
            SPUtils.getInstance().put("real_name", data.getUserRealNameInfo().getRealName() + "");
        }

        // Read back from storage rather than from the response, so a null nickname in this
        // response shows the one saved earlier.
        String nickname = SPUtils.getInstance().getString("nickname");
        String post = SPUtils.getInstance().getString("post");
        // An empty or missing post shows "普通会员" (ordinary member); an empty nickname shows "未命名"
        // (unnamed).
        page.postText.setText(TextUtils.isEmpty(post) ? "普通会员" : post);
        page.postText.setVisibility(View.VISIBLE);
        page.usernameText.setText(TextUtils.isEmpty(nickname) ? "未命名" : nickname);
        // The avatar also comes from storage, so it falls back to the last saved one.
        AppImageLoader.LoadImageUserHead(page.context, SPUtils.getInstance().getString("avatar"), page.photoImage);
        // Called last, so the refresh spinner stops only after every view has been filled.
        page.refreshLayout.finishRefresh(true);
    }
}
