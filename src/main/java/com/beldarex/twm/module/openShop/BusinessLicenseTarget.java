/*
 * Glide target that puts the downloaded business license image into the upload fragment's preview
 * and stores the saveBitmap result as businessLicensePath, which the license upload later
 * compresses and sends.
 */
package com.beldarex.twm.module.openShop;

import android.graphics.Bitmap;

class BusinessLicenseTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
        ShopImageInfoCallback holder;

        BusinessLicenseTarget(ShopImageInfoCallback holder) {
            this.holder = holder;
        }

        @Override
        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
            holder.activity.businessLicenseView.setImageBitmap(resource);
            holder.activity.businessLicensePath = BusinessApplyUploadFragment.saveBitmap(holder.activity.context,resource);
        }
    }
