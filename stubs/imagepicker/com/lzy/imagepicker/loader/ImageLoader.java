/*
 * Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker.loader.ImageLoader): the app's image loader
 * that the picker screens draw their images with.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
