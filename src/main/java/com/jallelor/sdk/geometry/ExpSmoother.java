/*
 * Smooths a stream of samples with a weighting that depends on the wall-clock time between update
 * calls. It keeps the current value, the previous sample and a timestamp. The first update seeds
 * all three, and reset clears them so that the next update starts over.
 */
package com.jallelor.sdk.geometry;

import java.util.Date;

public class ExpSmoother {

    /**
     * Seconds after which an old value's weight has fallen to e to the minus one, about 0.37.
     */
    private final double timeConstant;
    private Double value;
    private Double velocity;
    private Date lastUpdate;

    public ExpSmoother(double timeConstant) {
        this.timeConstant = timeConstant;
    }

    private void updateState(double value, double velocity) {
        this.value = value;
        this.velocity = velocity;
        lastUpdate = new Date();
    }

    public Double getValue() {
        return value;
    }

    public Double update(Double sample) {
        if (lastUpdate == null) {
            // The first call has no timestamp, so the sample seeds both the value and the stored
            // previous sample.
            updateState(sample, sample);
        } else {
            // Elapsed seconds in units of the time constant
            final double delta = ((new Date()).getTime() - lastUpdate.getTime()) / 1000.0 / timeConstant;
            final double w = Math.exp(-delta);
            // The three weights w, ratio minus w, and one minus ratio always sum to 1, so the
            // result is a weighted mix of the old value, the previous sample and the new sample.
            // Zero elapsed time uses the limit 1 instead of dividing by zero. For example, delta 1
            // gives w 0.368 and ratio 0.632.
            final double ratio = delta == 0.0 ? 1.0 : (1.0 - w) / delta;
            final double modvel = (ratio - w) * velocity;
            final double modsam = (1.0 - ratio) * sample;
            final double modval = w * value;
            updateState(modval + modvel + modsam, sample);
        }
        return value;
    }

    public void reset() {
        value = null;
        velocity = null;
        lastUpdate = null;
    }
}
