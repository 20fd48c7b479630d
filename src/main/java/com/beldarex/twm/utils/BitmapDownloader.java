/*
 * Downloads an image over HTTP on whichever thread runs it and stores the decoded result in the
 * shared ShareUtils.bitmap field, which callers read after the run ends.
 */
package com.beldarex.twm.utils;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class BitmapDownloader implements Runnable {

    final String url;

    BitmapDownloader(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        URL fileUrl = null;
        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // BitmapFactory.decodeStream returns null when the bytes cannot be decoded, and that
            // null is stored as well; each later download overwrites the field.
            ShareUtils.bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
