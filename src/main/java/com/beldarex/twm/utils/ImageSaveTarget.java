/*
 * Glide target that receives an image already encoded to bytes and writes it to disk through
 * ImageSaver.saveImageBytes under the file name given at construction.
 */
package com.beldarex.twm.utils;

import android.content.Context;

final class ImageSaveTarget extends com.bumptech.glide.request.target.SimpleTarget<byte[]> {

    final String fileName;
    final Context context;

    ImageSaveTarget(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public void onResourceReady(byte[] resource, com.bumptech.glide.request.animation.GlideAnimation<? super byte[]> transition) {
        try {
            ImageSaver.saveImageBytes(context, fileName, resource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
