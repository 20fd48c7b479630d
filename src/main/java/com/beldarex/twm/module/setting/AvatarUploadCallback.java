/*
 * Middle step of the avatar change: the picked image has been uploaded as a file. On success, the
 * server's file name is handed to UserInfoFragment.uploadAvatar to attach it to the user.
 */
package com.beldarex.twm.module.setting;

import com.beldarex.twm.bean.ImgBean;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.bean.Results;
import com.lzy.okgo.model.Response;

class AvatarUploadCallback extends DialogCallback<Results<ImgBean>> {

    final UserInfoFragment owner;

    AvatarUploadCallback(UserInfoFragment userinfofragment) {
        super();
        owner = userinfofragment;
    }

    @Override
    public void onError(Response<Results<ImgBean>> response) {
        // On failure the chain stops here, so the loading started before the upload is dismissed.
        // On success it stays up until AvatarSaveCallback finishes.
        super.onError(response);
        owner.dismissLoading();
    }

    @Override
    public void onSuccess(Response<Results<ImgBean>> response) {
        String filename = response.body().getData().getFilename();
        owner.uploadAvatar(filename);
    }
}
