/*
 * Replaces ShopAdActivity's pickedImages with the carousel pictures from the server, turning each
 * URL into an ImageItem path. The list then goes to the picker adapter and the count text is
 * refreshed.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.manageShop.FlyImgBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.Response;

class ShopAdPicsCallback extends DialogCallback<ExResults<FlyImgBean>> {
    final ShopAdActivity activity;

    ShopAdPicsCallback(ShopAdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<FlyImgBean>> response) {
        FlyImgBean flyImgBean = response.body().getData();
        // Clearing first means a reload shows exactly the server's pictures, with no copies of
        // earlier ones. This list's size is what ShopAdImageUploadCallback waits for.
        activity.pickedImages.clear();
        for (String imageUrl : flyImgBean.getShow_pics()) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = imageUrl;
            activity.pickedImages.add(imageItem);
        }
        activity.pickerAdapter.setImages(activity.pickedImages);
        activity.refreshCountText();
    }
}
