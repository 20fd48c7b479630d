/*
 * Collects server filenames from the store photo uploads; once a filename has arrived for every
 * selected image, it joins them with commas into applyInfo.key_Name and calls submitApplication on
 * the fragment.
 */
package com.beldarex.twm.module.openShop;

import com.beldarex.twm.bean.ImgBean;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.bean.Results;
import com.lzy.okgo.model.Response;

class ShopPhotoUploadCallback extends DialogCallback<Results<ImgBean>> {
    BusinessApplyUploadFragment activity;

    ShopPhotoUploadCallback(BusinessApplyUploadFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<Results<ImgBean>> response) {
         super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<Results<ImgBean>> response) {

        String filename = response.body().getData().getFilename();
        activity.photoPaths.add(filename);
        // Only the response that makes the counts equal submits; with two images returning a.jpg
        // then b.jpg, key_Name becomes "a.jpg,b.jpg" in arrival order.
        if(activity.photoPaths.size()==activity.selectedImages.size()){
            String keyName = "";
            for(int k=0;k<activity.photoPaths.size();k++){
                keyName = (k==0?keyName:(keyName+","))+activity.photoPaths.get(k);
            }
            activity.applyInfo.key_Name = keyName;
            activity.submitApplication();
        }
    }
}
