package com.jallelor.sdk.geometry;

/**
 * A generic Moving Average class for {@code double} values.
 */
public class MovingAverage {

    private final double[] samples;
    private int count = 0;

    public MovingAverage(int count) {
        samples = new double[count];
    }

    /**
     * Gets the moving average.
     *
     * @return The moving average value as float. NaN if no samples have been added.
     */
    public float getAverage() {
        synchronized (this) {
            float total = 0;
            for (double datum : samples) {
                total += datum;
            }
            // Slots not yet filled hold zero, so dividing by count gives the mean of the samples
            // added. With capacity 4 and samples 2 and 4, the result is 6 / 2 = 3. With no samples
            // it is 0/0, NaN.
            return total / Math.min(count, samples.length);
        }
    }

    /**
     * Adds a sample value to the moving average calculator.
     *
     * @param value The sample value to append.
     */
    public void addSample(double value) {
        synchronized (this) {
            // A ring buffer: the oldest sample is overwritten once it is full.
            samples[count++ % samples.length] = value;
        }
    }
}
