/*
 * Stand-in for CompressHelper 1.0.x (com.nanchen.compresshelper.CompressHelper): compresses an image
 * file for real. The image is decoded, scaled down to fit 720x960, re-encoded as JPEG at quality 80 and
 * written under the app's cache dir (images/, same file name); the new file is returned.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressHelper {

    private static volatile CompressHelper instance;

    private final float maxWidth = 720;
    private final float maxHeight = 960;
    private final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final int quality = 80;
    private final String destinationDirectoryPath;

    private CompressHelper(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) {
                    instance = new CompressHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        // The EXIF orientation is not read here, so a photo stored sideways is written sideways,
        // while the library's helper rotates it upright before writing.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }

        File compressed = new File(destinationDirectoryPath, file.getName());
        compressed.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(compressFormat, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressed;
    }
}
