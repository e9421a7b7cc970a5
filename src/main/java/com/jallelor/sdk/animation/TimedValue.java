package com.jallelor.sdk.animation;

/**
 * Base class for values whose value is a function of time.
 *
 * @param <T> the type of the value.
 */
public abstract class TimedValue<T> {

    private final long duration;

    final T startValue;
    final T endValue;
    /**
     * -1 means start has not been called.
     */
    private long startTime = -1;

    TimedValue(long duration, T startValue, T endValue) {
        this.duration = duration;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /**
     * Returns the current value based on current time.
     * <p>
     * BEWARE: if this is called before start has been requested,
     * will return the start value.
     *
     * @return the value based on duration since start was called.
     */
    public T get() {
        if (startTime == -1) {
            return startValue;
        } else {
            // Elapsed time is capped at duration, so the fraction never exceeds 1 and the value
            // holds at endValue afterwards.
            float value = (float) Math.min(System.currentTimeMillis() - startTime, duration);
            float fraction = value / (float) duration;
            return interpolate(fraction);
        }
    }

    /**
     * @param fraction the fraction of the tween, from 0-1.
     * @return the interpolated value.
     */
    protected abstract T interpolate(float fraction);

    /**
     * Request a start to the motion.
     */
    public void start() {
        // Calling start again restarts the motion from startValue.
        this.startTime = System.currentTimeMillis();
    }

}
