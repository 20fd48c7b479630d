/*
 * Handles the reply to an image upload for ApplyDetailFragment. On success it stores the returned
 * file name in businessLicensePath and shows the picked local image in ivLicense. On failure it
 * runs the inherited error handling and hides the fragment's loading view.
 */
package com.beldarex.twm.module.applyAgent;

import android.net.Uri;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.beldarex.twm.bean.ImgBean;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.bean.Results;
import com.lzy.okgo.model.Response;

class AvatarUploadCallback extends DialogCallback<Results<ImgBean>> {
    final ApplyDetailFragment fragment;
    final Uri imageUri;

    AvatarUploadCallback(ApplyDetailFragment fragment, Uri imageUri) {
        this.fragment = fragment;
        this.imageUri = imageUri;
    }

    @Override
    public void onError(Response<Results<ImgBean>> response) {
        super.onError(response);
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(Response<Results<ImgBean>> response) {
        ImgBean data = response.body().getData();
        fragment.businessLicensePath = data.getFilename();
        // The preview loads the local imageUri, not the uploaded file, and goes through the
        // application context so the request is not bound to the fragment's lifecycle.
        DrawableTypeRequest<Uri> requestBuilder = Glide.with(fragment.getActivity().getApplicationContext()).load(imageUri);
        requestBuilder.centerCrop();
        requestBuilder.into(fragment.ivLicense);
    }

}
