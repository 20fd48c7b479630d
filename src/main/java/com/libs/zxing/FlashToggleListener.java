/*
 * Click handler for the flash button. It flips the shared CameraState flag, swaps the button icon
 * to match, and pushes the camera's parameters through the config manager. It then cycles the
 * activity's onPause and onResume.
 */
package com.libs.zxing;

import android.view.View;

class FlashToggleListener implements View.OnClickListener {

    private final CaptureActivity activity;

    FlashToggleListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Does nothing until onResume has created a CameraManager.
        if (activity.cameraManager != null) {
            CameraState.flashOn = !CameraState.flashOn;

            if (CameraState.flashOn) {
                activity.flashButton.setImageResource(R.drawable.mzw_camera_close);
            } else {
                activity.flashButton.setImageResource(R.drawable.mzw_camera_open);
            }

            activity.cameraManager.getConfigManager().setDesiredCameraParameters(activity.cameraManager.getCamera().getParameters(), false);

            // Restart the camera so the new setting takes effect
            activity.onPause();
            activity.onResume();
        }
    }
}
