/*
 * Receives the business-licence bitmap that ShopInfoCallback loads with Glide. It shows the bitmap
 * in the fragment, saves it through saveBitmap, keeps the returned path as businessLicensePath,
 * and sets the counter label to 1/1.
 */
package com.beldarex.twm.module.openShop;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class BusinessLicenseImageTarget extends SimpleTarget<Bitmap> {

    final ShopInfoCallback owner;

    BusinessLicenseImageTarget(ShopInfoCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // owner.owner reaches the fragment through the ShopInfoCallback that created this target.
        owner.owner.businessLicenseImage.setImageBitmap(resource);
        owner.owner.businessLicensePath = PartnerApplyInfoFragment.saveBitmap(owner.owner.context, resource);
        owner.owner.businessLicenseLabel.setText("1/1");
    }
}
