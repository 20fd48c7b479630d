/*
 * Last step of the avatar change started in UserInfoFragment. Once the server has saved the
 * uploaded file name as the user's avatar, it stores the returned picture address locally under
 * "avatar" and shows the locally picked image in the fragment's avatar view.
 */
package com.beldarex.twm.module.setting;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.ImgPhotoBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class AvatarSaveCallback extends DialogCallback<ExResults<ImgPhotoBean>> {

    final UserInfoFragment owner;

    AvatarSaveCallback(UserInfoFragment userinfofragment) {
        super();
        owner = userinfofragment;
    }

    @Override
    public void onFinish() {
        // onFinish runs after either outcome of the save request, so the loading shown in
        // UserInfoFragment.onActivityResult ends here.
        super.onFinish();
        owner.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<ImgPhotoBean>> response) {
        String s = response.body().getData().getPictureAddress();
        SPUtils.getInstance().put("avatar", s);
        // Loads the first locally selected image rather than the returned address, so
        // selectedImages must still hold the picked item when this reply arrives.
        AppImageLoader.LoadImage(owner.context, owner.selectedImages.get(0).path, owner.avatarView);
    }
}
