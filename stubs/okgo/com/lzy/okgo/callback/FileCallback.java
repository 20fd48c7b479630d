// Stand-in for OkGo 3.0.x: com.lzy.okgo.callback.FileCallback. Writes the reply into
// <external storage>/download/<last path segment of the URL> and reports the progress.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private static final long REFRESH_TIME = 300;

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        List<String> segments = response.request().url().pathSegments();
        // The file name comes only from the URL's last path segment; the library's FileCallback
        // first looks for a name in the Content-Disposition header and uses the URL only when that
        // gives none.
        String fileName = segments.get(segments.size() - 1);
        if (fileName.isEmpty()) {
            fileName = "nofilename";
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        File file = new File(dir, fileName);
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        long total = body.contentLength();
        long current = 0;
        long lastTime = 0;
        byte[] buffer = new byte[8192];
        InputStream input = body.byteStream();
        FileOutputStream output = new FileOutputStream(file);
        try {
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
                current += len;
                long now = SystemClock.elapsedRealtime();
                if (now - lastTime >= REFRESH_TIME || current == total) {
                    lastTime = now;
                    postProgress(total > 0 ? (float) current / total : 0);
                }
            }
            output.flush();
        } finally {
            output.close();
            body.close();
        }
        return file;
    }

    private void postProgress(float fraction) {
        Progress progress = new Progress();
        // Only fraction is filled in; the library's Progress also reports the current and total
        // sizes and the speed.
        progress.fraction = fraction;
        OkGo.getInstance().getDelivery().post(new ProgressRunnable(this, progress));
    }

    private static class ProgressRunnable implements Runnable {
        private final FileCallback callback;
        private final Progress progress;

        ProgressRunnable(FileCallback callback, Progress progress) {
            this.callback = callback;
            this.progress = progress;
        }

        @Override
        public void run() {
            callback.downloadProgress(progress);
        }
    }
}
