package com.beldarex.twm.module.openShop;

import android.graphics.Bitmap;

class BusinessLicenseTarget extends com.bumptech.glide.g.b.g<Bitmap> {
        ShopImageInfoCallback holder;

        BusinessLicenseTarget(ShopImageInfoCallback holder) {
            this.holder = holder;
        }

        @Override
        public void a(Bitmap resource, com.bumptech.glide.g.a.c_2<? super Bitmap> animation) {
            holder.activity.businessLicenseView.setImageBitmap(resource);
            holder.activity.businessLicensePath = BusinessApplyUploadFragment.saveBitmap(holder.activity.context,resource);
        }
    }
