/*
 * Saves images into a "tw" folder at the root of external storage. saveImageFromUrl has Glide
 * fetch the URL, decode it as a bitmap and re-encode it to bytes, then ImageSaveTarget passes
 * those bytes to saveImageBytes, which writes the file.
 */
package com.beldarex.twm.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    public static void saveImageFromUrl(Context context, String fileName, String imageUrl) {
        com.bumptech.glide.Glide.with(context).load(imageUrl).asBitmap().toBytes().into(new ImageSaveTarget(context, fileName));
    }

    public static void saveImageBytes(Context context, String fileName, byte[] bytes) throws IOException {

        String state = Environment.getExternalStorageState();

        // If external storage is not mounted read-write, the method returns without writing and
        // without throwing.
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tw";

            //如果目录不存在，就新建一个
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            //文件参数
            String filePath = path + "/" + fileName;

            //写文件
            FileOutputStream os = null;
            // A file with the same name is overwritten. The finally block closes the stream even
            // when write throws.
            os = new FileOutputStream(filePath);
            try {
                os.write(bytes);
            } finally {
                os.close();
            }
        }

    }
}
