package com.jallelor.sdk.preview;

import com.jallelor.sdk.geometry.MovingAverage;

/** Calculates the Frames Per Second (FPS), leaving out time spent between start and stop */
public class FrameTimer {

    /**
     * This field is volatile so isRunning sees the latest value even outside the lock.
     */
    private volatile long runStart = -1;
    private long runTime = 0;
    private long lastFrame = -1;

    private final MovingAverage frameIntervals = new MovingAverage(10);

    public float getFps() {
        // Intervals are stored in seconds. Example: an average of 0.04 gives 25 fps.
        return 1f / frameIntervals.getAverage();
    }

    /** To get the FPS, tick must be called as frames arrive */
    public void tick() {
        synchronized (this) {
            // Ticks that arrive while running are dropped and do not move lastFrame.
            if (!isRunning()) {
                long thisFrame = System.nanoTime();

                if (lastFrame != -1) {
                    // The last start–stop span is removed. Example: frames 100 ms apart with a 60
                    // ms run give 0.04 s.
                    double interval = (thisFrame - lastFrame - runTime) / 1e9d;
                    frameIntervals.addSample(interval);
                }
                lastFrame = thisFrame;
                // Resetting runTime means the span is subtracted from one interval only.
                runTime = 0;
            }
        }
    }

    /** Returns true if the timer is running (started but not stopped) */
    public boolean isRunning() {
        return runStart != -1;
    }

    /** Starts the timer */
    public void start() {
        synchronized (this) {
            // A second start keeps the original start time.
            if (!isRunning()) runStart = System.nanoTime();

        }
    }

    /** Stops the timer */
    public void stop() {
        synchronized (this) {
            if (isRunning()) runTime = System.nanoTime() - runStart;
            runStart = -1;

        }
    }
}
