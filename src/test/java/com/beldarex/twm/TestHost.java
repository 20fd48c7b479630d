package com.beldarex.twm;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.Callable;

import backend.Backend;

/** What the tests need of the host: the backend replacement, the main looper, the toasts. */
public final class TestHost {

    private TestHost() {
    }

    /** Starts the backend replacement on a free port and points the app's "ip" setting at it. */
    public static Backend startBackend() throws IOException {
        Backend backend = Backend.start(0);
        SPUtils.getInstance("system").put("ip", "127.0.0.1:" + backend.port());
        return backend;
    }

    /** Replies are converted on OkHttp's thread and delivered through the main looper. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("nothing happened in 10 s", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    public static String latestToast() {
        TextView message = (TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
