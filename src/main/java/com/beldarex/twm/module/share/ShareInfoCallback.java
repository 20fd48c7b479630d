/*
 * Handles the share-link response for MyShareActivity. The dialog passed in goes to
 * DialogCallback. On success, the link from the response data is stored in the activity's
 * shareLink field, which lets its share icons work.
 */
package com.beldarex.twm.module.share;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.share.ShareUserInfoBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShareInfoCallback extends DialogCallback<ExResults<ShareUserInfoBean>> {

    final MyShareActivity activity;

    ShareInfoCallback(MyShareActivity activity, Dialog dialog) {

        super(dialog);

        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ShareUserInfoBean>> response) {

        activity.shareLink = response.body().getData().getShareLink();
    }
}
