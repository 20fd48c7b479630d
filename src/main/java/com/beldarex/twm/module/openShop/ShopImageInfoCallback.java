package com.beldarex.twm.module.openShop;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.openShop.ShopImageInfo;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.b_2;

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
    public void onError(b_2<ExResults<ShopImageInfo>> response) {
        super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(b_2<ExResults<ShopImageInfo>> response) {
        activity.dismissLoading();
        ShopImageInfo.ApplyOpenShopInfoBean apply_open_shop_info = response.a().getData().getApply_open_shop_info();

        //渲染
        com.bumptech.glide.k.b(activity.context)
                .a(apply_open_shop_info.getBusiness_license_photo())
                .g()
                .a(new BusinessLicenseTarget(this));
        //渲染
        com.bumptech.glide.k.b(activity.context)
                .a(apply_open_shop_info.getShop_log())
                .g()
                .a(new ShopLogoTarget(this));
        //渲染
        String shopPhoto = apply_open_shop_info.getShopphoto();
        String[] photos = shopPhoto.split(",");
        if(photos!=null){
            if(photos.length>0){
                com.bumptech.glide.k.b(activity.context)
                        .a(photos[0])
                        .g()
                        .a(new ShopPhotoTarget0(this));
            }
            if(photos.length>1){
                com.bumptech.glide.k.b(activity.context)
                        .a(photos[1])
                        .g()
                        .a(new ShopPhotoTarget1(this));
            }
            if(photos.length>2){
                com.bumptech.glide.k.b(activity.context)
                        .a(photos[2])
                        .g()
                        .a(new ShopPhotoTarget2(this));
            }
            if(photos.length>3){
                com.bumptech.glide.k.b(activity.context)
                        .a(photos[3])
                        .g()
                        .a(new ShopPhotoTarget3(this));
            }
            if(photos.length>4){
                com.bumptech.glide.k.b(activity.context)
                        .a(photos[4])
                        .g()
                        .a(new ShopPhotoTarget4(this));
            }
            activity.photoNumView.setText("门店照片("+photos.length+"/5)");

        }
    }
}
