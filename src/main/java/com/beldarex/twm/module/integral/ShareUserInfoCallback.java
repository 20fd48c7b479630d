/*
 * Stores the share link from a successful share-info reply in the activity's shareUrl field.
 * Nothing else from the reply is used, and failures go to DialogCallback's inherited handling.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.share.ShareUserInfoBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShareUserInfoCallback extends DialogCallback<ExResults<ShareUserInfoBean>> {
    final InviteWithGiftActivity activity;

    ShareUserInfoCallback(InviteWithGiftActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ShareUserInfoBean>> response) {
        activity.shareUrl = response.body().getData().getShareLink();
    }
}
