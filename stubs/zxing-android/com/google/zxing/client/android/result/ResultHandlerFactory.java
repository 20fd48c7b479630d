/*
 * Stand-in for the ZXing Android client's result.ResultHandlerFactory (scanner module of
 * com.libs.zxing.CaptureActivity): parses a raw scan result (URI, text, ...) with zxing core.
 */
package com.google.zxing.client.android.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

public final class ResultHandlerFactory {

    private ResultHandlerFactory() {
    }

    public static ResultHandler makeResultHandler(Activity activity, Result rawResult) {
        return new ResultHandler(ResultParser.parseResult(rawResult));
    }
}
