/*
 * Stand-in for the ZXing Android client's camera.CameraManager (the scanner module used by
 * com.libs.zxing.CaptureActivity). The camera is a device: this stand-in opens none and gives no preview
 * frames. It keeps the driver state and gives the framing rectangle (a centred square, 5/8 of the
 * screen's short side, the preview being taken as screen-sized).
 */
package com.google.zxing.client.android.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class CameraManager {

    private final CameraConfigurationManager configManager = new CameraConfigurationManager();
    private final StandInCamera camera = new StandInCamera();
    private final Point resolution;
    private boolean open;

    public CameraManager(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        resolution = new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        open = true;
    }

    public synchronized boolean isOpen() {
        return open;
    }

    public synchronized void closeDriver() {
        open = false;
    }

    /** No device, so no torch to switch. */
    public synchronized void setTorch(boolean newSetting) {
    }

    public synchronized Rect getFramingRect() {
        int side = Math.min(resolution.x, resolution.y) * 5 / 8;
        int left = (resolution.x - side) / 2;
        int top = (resolution.y - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    public StandInCamera getCamera() {
        return camera;
    }

    public CameraConfigurationManager getConfigManager() {
        return configManager;
    }

    /** What this stand-in hands out as its camera: only the parameters, no device behind them. */
    public static final class StandInCamera {
        private final Map<String, String> parameters = new HashMap<>();

        public Map<String, String> getParameters() {
            return parameters;
        }
    }
}
