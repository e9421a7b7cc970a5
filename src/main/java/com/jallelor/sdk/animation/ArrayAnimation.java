/*
 * Animates a float array between two fixed endpoint arrays, going forward over one duration and
 * backward over another. Each start or reverse replaces the current tween with a new, started one,
 * and getValues reads whichever tween is current.
 */
package com.jallelor.sdk.animation;

public class ArrayAnimation {
    private final float[] endValues;
    private final float[] startValues;
    private final long duration;
    private final long reverseDuration;
    private FloatArrayTween tween;

    public ArrayAnimation(long startDuration, long reverseDuration, float[] endValues, float[] startValues) {
        this.endValues = endValues;
        this.startValues = startValues;
        this.duration = startDuration;
        this.reverseDuration = reverseDuration;
        // This tween is not started, so getValues returns the startValues array until start or
        // reverse is called.
        tween = new FloatArrayTween(startDuration, startValues, endValues);
    }

    public float[] getValues() {
        return tween.get();
    }

    public void reverse() {
        tween = new FloatArrayTween(reverseDuration, endValues, startValues);
        tween.start();
    }

    public void start() {
        tween = new FloatArrayTween(duration, startValues, endValues);
        tween.start();
    }

}
