/*
 * Fills the owning fragment's Alipay section from user info returned for an auth code. The avatar
 * goes into the icon view and the nickname into the number text. The user id goes into the shared
 * authInfo, which the later submission sends as alipay_user_id.
 */
package com.beldarex.twm.module.authentication;

import android.app.Dialog;
import android.text.TextUtils;

import com.beldarex.twm.bean.AlipayUserInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class AlipayUserInfoCallback extends DialogCallback<ExResults<AlipayUserInfo>> {

    final AuthenticationThirdFragment fragment;

    AlipayUserInfoCallback(AuthenticationThirdFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<AlipayUserInfo>> response) {
        AlipayUserInfo data = response.body().getData();
        AppImageLoader.LoadImage(fragment.context, data.getAvatar(), fragment.alipayIconView);
        String showName = data.getNick_name();
        // An empty or null nickname falls back to a fixed placeholder, so the field never shows
        // blank.
        if (TextUtils.isEmpty(showName)) showName = "未命名";
        fragment.numberText.setText(showName);
        fragment.authInfo.alipay_user_id = data.getUserId();
    }
}
