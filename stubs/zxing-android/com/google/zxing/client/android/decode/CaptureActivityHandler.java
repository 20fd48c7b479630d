/*
 * Stand-in for the ZXing Android client's CaptureActivityHandler (decode package of the scanner module
 * used by com.libs.zxing.CaptureActivity). No camera gives frames, so nothing is decoded here: it shows
 * the viewfinder and gives a Result sent to it as decode_succeeded (without a thumbnail) to
 * CaptureActivity.handleDecode.
 */
package com.google.zxing.client.android.decode;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.camera.CameraManager;
import com.libs.zxing.CaptureActivity;
import com.libs.zxing.R;

import java.util.Collection;

public final class CaptureActivityHandler extends Handler {

    private final CaptureActivity activity;

    public CaptureActivityHandler(CaptureActivity activity, ViewfinderView viewfinderView,
                                  Collection<BarcodeFormat> decodeFormats, String characterSet,
                                  CameraManager cameraManager) {
        this.activity = activity;
        activity.drawViewfinder();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode_succeeded) {
            activity.handleDecode((Result) message.obj, null);
        }
    }

    public void quitSynchronously() {
        removeMessages(R.id.decode_succeeded);
    }
}
