/*
 * Receives the shop logo bitmap that ShopInfoCallback loads with Glide. It shows the bitmap in the
 * fragment, saves it, keeps the returned path as logoPath, and sets the logo counter label to 1/1.
 */
package com.beldarex.twm.module.openShop;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class LogoImageTarget extends SimpleTarget<Bitmap> {

    final ShopInfoCallback owner;

    LogoImageTarget(ShopInfoCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        owner.owner.logoImage.setImageBitmap(resource);
        owner.owner.logoPath = PartnerApplyInfoFragment.saveBitmap(owner.owner.context, resource);
        // The label marks the single logo slot as filled.
        owner.owner.logoLabel.setText("1/1");
    }
}
