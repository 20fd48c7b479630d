/*
 * Detects shakes from the default accelerometer by comparing each accepted reading with the
 * previous one. The constructor registers at game rate. Readings less than 50 ms after the last
 * accepted one are skipped. The change in acceleration per millisecond is scaled and, once it
 * reaches the threshold, the listener's onShake runs.
 */
package com.beldarex.twm.utils.assistant;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private float lastX, lastY, lastZ;
    private long lastTime;
    final private int threshold = 5000;
    final private int minInterval = 50; // ms
    private OnShakeListener listener;
    private Context context;

    public ShakeDetector(Context context) {
        this.context = context;
        register();
    }

    /**
     * If there is no sensor service or no accelerometer, nothing is registered and no events ever
     * arrive.
     */
    public void register() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null)
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null)
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    }


    public void setOnShakeListener(OnShakeListener listener) {
        this.listener = listener;
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // lastTime and the last values start at zero, so the first event passes the gap check. It
        // is then divided by the whole epoch time, giving a value near zero.
        long curTime = System.currentTimeMillis();
        long interval = curTime - lastTime;
        // Skipped events leave lastTime unchanged, so the gap is measured from the last accepted
        // sample.
        if (interval < minInterval)
            return;
        lastTime = curTime;
        float x = event.values[SensorManager.DATA_X];
        float y = event.values[SensorManager.DATA_Y];
        float z = event.values[SensorManager.DATA_Z];
        float dx = x - lastX;
        float dy = y - lastY;
        float dz = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // A change of (15, 20, 0) has length 25. Over the minimum 50 ms that gives 25 / 50 * 10000
        // = 5000, exactly enough to fire. The same change over 100 ms gives 2500 and does not
        // fire.
        double v = Math.sqrt(dx * dx + dy * dy + dz * dz) / interval * 10000;
        if (v >= threshold) {
            listener.onShake();
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }

}
