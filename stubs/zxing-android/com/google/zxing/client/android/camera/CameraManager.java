/*
 * Stand-in for the ZXing Android client's camera.CameraManager (the scanner module used by
 * com.libs.zxing.CaptureActivity). The camera is a device: this stand-in opens none. It keeps the
 * driver state, gives the framing rectangle (a centred square, 5/8 of the screen's short side, the
 * preview being taken as screen-sized), and hands a preview frame, when one arrives through
 * onPreviewFrame, to the handler that asked for it with requestPreviewFrame.
 */
package com.google.zxing.client.android.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class CameraManager implements Camera.PreviewCallback {

    private final CameraConfigurationManager configManager = new CameraConfigurationManager();
    private final StandInCamera camera = new StandInCamera();
    private final Point resolution;
    private boolean open;
    private boolean previewing;
    private Handler previewHandler;
    private int previewMessage;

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
        stopPreview();
        open = false;
    }

    public synchronized void startPreview() {
        previewing = open;
    }

    public synchronized void stopPreview() {
        previewing = false;
        previewHandler = null;
    }

    /** No device, so no torch to switch. */
    public synchronized void setTorch(boolean newSetting) {
    }

    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (previewing) {
            previewHandler = handler;
            previewMessage = message;
        }
    }

    /** A preview frame (luminance first, screen-sized) goes once to the handler that asked for it. */
    @Override
    public synchronized void onPreviewFrame(byte[] data, Camera unused) {
        if (previewHandler != null) {
            previewHandler.obtainMessage(previewMessage, resolution.x, resolution.y, data).sendToTarget();
            previewHandler = null;
        }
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
