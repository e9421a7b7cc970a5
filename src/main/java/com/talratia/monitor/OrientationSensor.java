package com.talratia.monitor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;

import com.talratia.taz.strings.StringKeys;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Takes one orientation reading. Listeners are registered, and the first accelerometer and
 * magnetic readings together give one result. The listener is then removed and waiters are woken.
 */
public final class OrientationSensor {
    private final Lock lock = new ReentrantLock();
    private final Condition dataReady = lock.newCondition();
    final int axisCount = 3;
    private volatile double[] orientation = new double[axisCount];
    private volatile boolean ready = false;
    private SensorManager sensorManager = null;
    private OrientationListener listener = null;
    private OrientationSensor(Context context) {
        Logger2.logDebug(StringKeys.enter.value());
        sensorManager = (SensorManager) context.getSystemService(StringKeys.context_sensor_service.value());
        listener = new OrientationListener();
    }

    final class OrientationListener implements SensorEventListener {
        private volatile float[] magneticValues = new float[axisCount];
        private volatile float[] accelerometerValues = new float[axisCount];
        /**
         * 16 entries: getRotationMatrix fills a 4x4 matrix for this length, and getOrientation
         * accepts that form.
         */
        private volatile float[] rotationMatrix = new float[16];
        private boolean hasAccelerometer = false;
        private boolean hasMagnetic = false;

        /**
         * Must run before each registration, so a stale reading from an earlier round is never
         * paired with a fresh one.
         */
        public final void reset() {
            hasAccelerometer = false;
            hasMagnetic = false;
        }

        @Override
        public final void onSensorChanged(SensorEvent event) {
            Sensor sensor = event.sensor;
            switch (sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    System.arraycopy(event.values, 0, accelerometerValues, 0, axisCount);
                    hasAccelerometer = true;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    System.arraycopy(event.values, 0, magneticValues, 0, axisCount);
                    hasMagnetic = true;
                    break;
                default:
                    return;
            }
            // Both sensors must have reported since the last reset, because the rotation needs
            // both vectors.
            if (hasAccelerometer && hasMagnetic) {
                SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
                float[] values = new float[axisCount];
                SensorManager.getOrientation(rotationMatrix, values);
                // Orientation is copied under the lock, so awaitOrientation sees either the old
                // state or all three new values with ready set. The values are radians: azimuth,
                // pitch, roll.
                lock.lock();
                try {
                    for (int i = 0; i < axisCount; i++) {
                        orientation[i] = values[i];
                    }
                    // One reading is enough. Unregistering stops further callbacks, so later
                    // events cannot overwrite the result.
                    unregisterListener();
                    ready = true;
                    dataReady.signalAll();
                } finally {
                    lock.unlock();
                }
            }
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Clears the previous result before registering, so awaitOrientation waits for a new reading.
     * Both sensors must register. If either fails, any partial registration is undone and false is
     * returned.
     */
    private boolean startListening() {
        Logger2.logDebug(StringKeys.enter.value());
        lock.lock();
        Arrays.fill(orientation, 0.0);
        ready = false;
        boolean result = false;
        Logger2.logDebug(StringKeys.enter.value());
        listener.reset();
        if (sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), sensorManager.SENSOR_DELAY_UI)) {
            if (sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI)) {
                result = true;
            }
        }
        if (!result) {
            Logger2.logDebug(StringKeys.motion_failed_register.value());
            sensorManager.unregisterListener(listener);
        }
        lock.unlock();
        return result;
    }

    private boolean stopListening() {
        Logger2.logDebug(StringKeys.enter.value());
        lock.lock();
        unregisterListener();
        lock.unlock();
        return true;
    }

    private void unregisterListener() {
        Logger2.logDebug(StringKeys.enter.value());
        sensorManager.unregisterListener(listener);
    }

    /**
     * Same registration as startListening, but it neither clears orientation or ready nor takes
     * the lock.
     */
    private boolean registerListeners() {
        Logger2.logDebug(StringKeys.enter.value());
        listener.reset();
        boolean result = false;
        if (sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)) {
            if (sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI)) {
                result = true;
            }
        }
        if (!result) {
            Logger2.logDebug(StringKeys.motion_failed_register.value());
            sensorManager.unregisterListener(listener);
        }
        return result;
    }

    /**
     * Returns the shared orientation array itself, which a later startListening zeroes. It returns
     * null on timeout or on the main thread. Without a handler, sensor events arrive on the main
     * looper, so waiting there could never see them.
     */
    private double[] awaitOrientation(int timeOut) throws InterruptedException {
        Logger2.logDebug(StringKeys.enter.value());
        lock.lock();
        try {
            boolean timedOut = false;
            while (!ready) {
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    Logger2.logDebug(StringKeys.motion_failed_retrive.value());
                    timedOut = true;
                    break;
                }
                // timeOut is milliseconds per wait; a wakeup without ready set starts a full new
                // wait, so the total can exceed timeOut.
                if (!dataReady.await(timeOut, TimeUnit.MILLISECONDS)) {
                    Logger2.logDebug(StringKeys.timeout.value());
                    timedOut = true;
                    break;
                }
            }
            if (!timedOut && ready) {
                return orientation;
            }
            return null;
        } finally {
            lock.unlock();
        }
    }

}
