/*
 * Shows a short toast with the given context and text. run may execute on any thread, because it
 * posts the actual toast to a handler on the main looper.
 */
package com.beldarex.twm.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Context context;
    final String text;

    ToastRunnable(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        // A Toast must be created on a thread that has a Looper, and the main looper provides one.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
