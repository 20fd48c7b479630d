/*
 * Stand-in for the ZXing Android client's result.ResultHandler (scanner module of
 * com.libs.zxing.CaptureActivity): a scan result parsed by zxing core's ResultParser.
 */
package com.google.zxing.client.android.result;

import com.google.zxing.client.result.ParsedResult;

public final class ResultHandler {

    private final ParsedResult result;

    ResultHandler(ParsedResult result) {
        this.result = result;
    }

    public ParsedResult getResult() {
        return result;
    }
}
