/*
 * Receives the ID-card front bitmap that ShopInfoCallback loads with Glide. It shows the bitmap in
 * the fragment and stores the locally saved copy's path as cardFrontPath.
 */
package com.beldarex.twm.module.openShop;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class CardFrontImageTarget extends SimpleTarget<Bitmap> {

    final ShopInfoCallback owner;

    CardFrontImageTarget(ShopInfoCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        owner.owner.cardFrontImage.setImageBitmap(resource);
        // saveBitmap is static and is given the fragment's context to write the file.
        owner.owner.cardFrontPath = PartnerApplyInfoFragment.saveBitmap(owner.owner.context, resource);
    }
}
