/*
 * Glide target that shows the downloaded shop logo in the upload fragment and stores the
 * saveBitmap result as the fragment's logoPath, following the same steps as the license target.
 */
package com.beldarex.twm.module.openShop;

import android.graphics.Bitmap;

class ShopLogoTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
        ShopImageInfoCallback holder;

        ShopLogoTarget(ShopImageInfoCallback holder) {
            this.holder = holder;
        }

        @Override
        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
            holder.activity.logoView.setImageBitmap(resource);
            holder.activity.logoPath = BusinessApplyUploadFragment.saveBitmap(holder.activity.context,resource);
        }
    }
