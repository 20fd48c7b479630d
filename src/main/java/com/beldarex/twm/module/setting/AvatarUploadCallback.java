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
    public void a(Response<Results<ImgBean>> response) {
        super.a(response);
        owner.dismissLoading();
    }

    @Override
    public void b(Response<Results<ImgBean>> response) {
        String filename = response.a().getData().getFilename();
        owner.uploadAvatar(filename);
    }
}
