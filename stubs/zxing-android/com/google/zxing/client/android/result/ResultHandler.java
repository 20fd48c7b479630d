/*
 * Stand-in for the ZXing Android client's result.ResultHandler (scanner module of
 * com.libs.zxing.CaptureActivity): the app makes one for each scan and reads nothing from it.
 */
package com.google.zxing.client.android.result;

public final class ResultHandler {

    ResultHandler() {
    }
}
