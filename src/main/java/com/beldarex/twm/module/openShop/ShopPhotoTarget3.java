package com.beldarex.twm.module.openShop;

import android.graphics.Bitmap;

import com.lzy.imagepicker.bean.ImageItem;

class ShopPhotoTarget3 extends com.bumptech.glide.g.b.g<Bitmap> {
        ShopImageInfoCallback holder;

        ShopPhotoTarget3(ShopImageInfoCallback holder) {
            this.holder = holder;
        }

        @Override
        public void a(Bitmap resource, com.bumptech.glide.g.a.c_2<? super Bitmap> animation) {
            holder.activity.storePhoto4View.setImageBitmap(resource);
            ImageItem item = new ImageItem();
            item.path = BusinessApplyUploadFragment.saveBitmap(holder.activity.context,resource);
            holder.activity.selectedImages.add(item);
        }
    }
