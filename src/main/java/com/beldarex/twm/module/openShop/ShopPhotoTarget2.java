/*
 * Glide target for stored photo index 2: it shows the photo in storePhoto3View and appends an
 * ImageItem with the saveBitmap path to selectedImages. Appending happens whenever this load
 * completes, so the item need not sit at index 2.
 */
package com.beldarex.twm.module.openShop;

import android.graphics.Bitmap;

import com.lzy.imagepicker.bean.ImageItem;

class ShopPhotoTarget2 extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
        ShopImageInfoCallback holder;

        ShopPhotoTarget2(ShopImageInfoCallback holder) {
            this.holder = holder;
        }

        @Override
        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
            holder.activity.storePhoto3View.setImageBitmap(resource);
            ImageItem item = new ImageItem();
            item.path = BusinessApplyUploadFragment.saveBitmap(holder.activity.context,resource);
            holder.activity.selectedImages.add(item);

        }
    }
