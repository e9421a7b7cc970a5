package com.jallelor.sdk.animation;

/** Evaluates from one float array to another. The arrays must be the same size*/
public class FloatArrayTween extends TimedValue<float[]> {


    public FloatArrayTween(long duration, float[] startValue, float[] endValue) {
        super(duration, startValue, endValue);
    }

    @Override
    protected float[] interpolate(float fraction) {
        return lerp(fraction);
    }

    protected float[] lerp(float fraction) {
        // The length comes from startValue, so a shorter endValue throws and extra endValue
        // entries are ignored.
        int size = startValue.length;
        // A new array is returned on each call.
        float[] output = new float[size];
        for (int i = 0; i < size; i++) {
            // Example: start 0, end 10, fraction 0.25 gives 2.5.
            output[i] = startValue[i] + (endValue[i] - startValue[i]) * fraction;
        }
        return output;
    }
}
