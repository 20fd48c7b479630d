/*
 * Stand-in for the ZXing Android client's camera.CameraConfigurationManager (scanner module of
 * com.libs.zxing.CaptureActivity): no camera is opened, so there are no settings to apply.
 */
package com.google.zxing.client.android.camera;

import java.util.Map;

public final class CameraConfigurationManager {

    public void setDesiredCameraParameters(Map<String, String> parameters, boolean safeMode) {
    }
}
