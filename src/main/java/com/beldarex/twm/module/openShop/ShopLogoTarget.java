package com.beldarex.twm.module.openShop;

import android.graphics.Bitmap;

class ShopLogoTarget extends com.bumptech.glide.g.b.g<Bitmap> {
        ShopImageInfoCallback holder;

        ShopLogoTarget(ShopImageInfoCallback holder) {
            this.holder = holder;
        }

        @Override
        public void a(Bitmap resource, com.bumptech.glide.g.a.c_2<? super Bitmap> animation) {
            holder.activity.logoView.setImageBitmap(resource);
            holder.activity.logoPath = BusinessApplyUploadFragment.saveBitmap(holder.activity.context,resource);
        }
    }
