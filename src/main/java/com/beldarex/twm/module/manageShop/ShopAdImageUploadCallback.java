/*
 * Handles each image upload for ShopAdActivity. Every success appends the returned file name to
 * uploadedNames. Once that count equals the number of pickedImages, the names are joined onto
 * imageNames and saveCarouselImages is called. An error clears the collected names and hides
 * loading.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.ImgBean;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.bean.Results;
import com.lzy.okgo.model.Response;

class ShopAdImageUploadCallback extends DialogCallback<Results<ImgBean>>{
    final ShopAdActivity activity;
    ShopAdImageUploadCallback(ShopAdActivity activity){
        super();
        this.activity= activity;
    }

    @Override
    public void onError(Response<Results<ImgBean>> response) {
        activity.uploadedNames.clear();
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<Results<ImgBean>> response) {
        ImgBean bean = response.body().getData();
        String fileName = bean.getFilename();
        activity.uploadedNames.add(fileName);
        // For example, with 3 picked images the third success appends "a,b,c" to whatever
        // imageNames already held. The names follow the order in which the uploads succeed.
        if (activity.uploadedNames.size() == activity.pickedImages.size()){
            for (int i = 0; i < activity.uploadedNames.size(); i++){
                if (i==0){
                    activity.imageNames = activity.imageNames + activity.uploadedNames.get(i);
                } else {
                    activity.imageNames = activity.imageNames + "," + activity.uploadedNames.get(i);
                }
            }
            activity.saveCarouselImages();
        }
    }
}
