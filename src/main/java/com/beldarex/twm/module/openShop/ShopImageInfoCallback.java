/*
 * Handles the saved application's image data: it closes the loading indicator, then starts Glide
 * loads for the business license, the logo and up to five store photos. Each load finishes later
 * in its own target class, which fills the fragment's preview and saved paths. The fragment's
 * image state is therefore complete only after every started load has finished.
 */
package com.beldarex.twm.module.openShop;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.openShop.ShopImageInfo;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopImageInfoCallback extends DialogCallback<ExResults<ShopImageInfo>> {
    BusinessApplyUploadFragment activity;

    ShopImageInfoCallback(BusinessApplyUploadFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onError(Response<ExResults<ShopImageInfo>> response) {
        // Both onError and onSuccess close the loading indicator themselves; onFinish only calls
        // super.
        super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<ShopImageInfo>> response) {
        activity.dismissLoading();
        ShopImageInfo.ApplyOpenShopInfoBean apply_open_shop_info = response.body().getData().getApply_open_shop_info();
        // Without saved application info, the method returns before loading any image.
        if (apply_open_shop_info == null) {
            return;
        }

        //渲染
        com.bumptech.glide.Glide.with(activity.context)
                .load(apply_open_shop_info.getBusiness_license_photo())
                .asBitmap()
                .into(new BusinessLicenseTarget(this));
        //渲染
        com.bumptech.glide.Glide.with(activity.context)
                .load(apply_open_shop_info.getShop_log())
                .asBitmap()
                .into(new ShopLogoTarget(this));
        //渲染
        String shopPhoto = apply_open_shop_info.getShopphoto();
        // The empty case is handled apart because splitting an empty string gives one empty entry,
        // not none; "a,b,c" gives three entries.
        String[] photos = shopPhoto.isEmpty() ? new String[0] : shopPhoto.split(",");
        if(photos!=null){
            // Indexes 0 to 4 map to ShopPhotoTarget0 to ShopPhotoTarget4; entries past the fifth
            // are not loaded.
            if(photos.length>0){
                com.bumptech.glide.Glide.with(activity.context)
                        .load(photos[0])
                        .asBitmap()
                        .into(new ShopPhotoTarget0(this));
            }
            if(photos.length>1){
                com.bumptech.glide.Glide.with(activity.context)
                        .load(photos[1])
                        .asBitmap()
                        .into(new ShopPhotoTarget1(this));
            }
            if(photos.length>2){
                com.bumptech.glide.Glide.with(activity.context)
                        .load(photos[2])
                        .asBitmap()
                        .into(new ShopPhotoTarget2(this));
            }
            if(photos.length>3){
                com.bumptech.glide.Glide.with(activity.context)
                        .load(photos[3])
                        .asBitmap()
                        .into(new ShopPhotoTarget3(this));
            }
            if(photos.length>4){
                com.bumptech.glide.Glide.with(activity.context)
                        .load(photos[4])
                        .asBitmap()
                        .into(new ShopPhotoTarget4(this));
            }
            // The counter shows how many entries the stored string has, for example 门店照片(3/5) for
            // three, even before their images finish loading.
            activity.photoNumView.setText("门店照片("+photos.length+"/5)");

        }
    }
}
