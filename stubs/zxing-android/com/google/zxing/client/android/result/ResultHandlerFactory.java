/*
 * Stand-in for the ZXing Android client's result.ResultHandlerFactory (scanner module of
 * com.libs.zxing.CaptureActivity): the app reads nothing from the handler, so the scan is not parsed.
 */
package com.google.zxing.client.android.result;

import android.app.Activity;

import com.google.zxing.Result;

public final class ResultHandlerFactory {

    private ResultHandlerFactory() {
    }

    public static ResultHandler makeResultHandler(Activity activity, Result rawResult) {
        return new ResultHandler();
    }
}
