/*
 * Feeds every sensor callback into one open SensorReading. Once the sampling interval has passed,
 * it swaps that reading for a fresh one and stores the finished one in a RingBuffer of maxCount
 * entries, so the oldest readings fall out first. drainSamples returns and empties everything
 * stored so far. The lock guards only the ring buffer, which the callback path fills and
 * drainSamples empties.
 */
package com.jallelor.sdk.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.jallelor.sdk.logging.IPLog;

import java.util.List;

public class SensorDataBuffer implements SensorProvider.Listener {
    private final Object lock = new Object();
    private final RingBuffer buffer;
    private final int intervalMs;
    private Long lastSampleTime;
    private SensorReading currentSample = new SensorReading();

    public SensorDataBuffer(int interval, int maxCount) {
        this.intervalMs = interval;
        this.buffer = new RingBuffer(maxCount);
    }

    /**
     * The first call records the time and returns true, so the first event closes a sample at
     * once; later, with intervalMs 100 and a stored 1000, a time of 1099 gives false and 1100
     * gives true.
     */
    private boolean isIntervalElapsed() {
        long currentTimeMillis = System.currentTimeMillis();
        Long l = this.lastSampleTime;
        if (l == null) {
            this.lastSampleTime = Long.valueOf(currentTimeMillis);
            return true;
        } else {
            return currentTimeMillis - l.longValue() >= ((long) this.intervalMs);
        }
    }

    private SensorReading takeCurrentSample() {
        SensorReading sensorReading = this.currentSample;
        this.currentSample = new SensorReading();
        return sensorReading;
    }

    public List<SensorReading> drainSamples() {
        List<SensorReading> drain;
        synchronized (this.lock) {
            drain = this.buffer.drain();
        }
        return drain;
    }

    @Override // SensorProvider.Listener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        this.currentSample.onAccuracyChanged(sensor, accuracy);
    }

    @Override // SensorProvider.Listener
    public void onSensorChanged(SensorEvent sensorEvent) {
        this.currentSample.onSensorChanged(sensorEvent);
        StringBuilder sb = new StringBuilder();
        sb.append("Sensors ");
        sb.append(sensorEvent.sensor.getName());
        sb.append(" ");
        sb.append(sensorEvent.values.length);
        IPLog.d("LivenessSensorDataBuffer.onSensorChanged", sb.toString());
        if (isIntervalElapsed()) {
            synchronized (this.lock) {
                SensorReading takeCurrentSample = takeCurrentSample();
                // Only readings whose ready flag was cleared by an event are buffered.
                if (!takeCurrentSample.isReady()) {
                    this.buffer.add(takeCurrentSample);
                }
            }
            // Restarting the timer here makes the next interval count from this swap, not from the
            // previous one.
            this.lastSampleTime = Long.valueOf(System.currentTimeMillis());
        }
    }
}
