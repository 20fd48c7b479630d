/*
 * Handles the result of each goods-image upload for AddGoodsActivity. Each returned file name is
 * added to the activity's categoryList, and the number of names is compared with photoUris to tell
 * when the last upload has answered. At that point the names are joined into pictureName and
 * submitGoods sends the goods. A failed upload runs the base error handling and hides the loading
 * indicator, so no submit happens.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.ImgBean;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.bean.Results;
import com.lzy.okgo.model.Response;

class AddGoodsImageUploadCallback extends DialogCallback<Results<ImgBean>> {
    final AddGoodsActivity activity;

    AddGoodsImageUploadCallback(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<Results<ImgBean>> response) {
        ImgBean resultBean = response.body().getData();
        String fileName = resultBean.getFilename();
        // Names are stored in the order the responses arrive, which can differ from the order of
        // photoUris.
        activity.categoryList.add(fileName);
        // once every image is uploaded, join the names and submit
        if (activity.categoryList.size() == activity.photoUris.size()) {
            // Appends the names to the current pictureName, comma-separated. For example, "a.jpg"
            // and "b.jpg" give "a.jpg,b.jpg".
            for (int i = 0; i < activity.categoryList.size(); i++) {
                // The first name is appended without a leading comma.
                if (i == 0) {
                    activity.pictureName = activity.pictureName + activity.categoryList.get(i);
                } else {
                    activity.pictureName = activity.pictureName + ("," + activity.categoryList.get(i));
                }
            }
            activity.submitGoods();
        }
    }


    @Override
    public void onError(Response<Results<ImgBean>> response) {
        super.onError(response);
        // Names already in categoryList are kept.
        activity.dismissLoading();
    }
}
