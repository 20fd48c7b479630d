/*
 * Receives the ID-card back bitmap that ShopInfoCallback loads with Glide. It shows the bitmap in
 * the fragment and stores the locally saved copy's path as cardBehindPath.
 */
package com.beldarex.twm.module.openShop;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class CardBackImageTarget extends SimpleTarget<Bitmap> {

    final ShopInfoCallback owner;

    CardBackImageTarget(ShopInfoCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        owner.owner.cardBehindImage.setImageBitmap(resource);
        // saveBitmap is static and is given the fragment's context to write the file.
        owner.owner.cardBehindPath = PartnerApplyInfoFragment.saveBitmap(owner.owner.context, resource);
    }
}
