/*
 * Collects the latest value from each of five motion sensors into one snapshot and turns it into a
 * JSON object. Each vector starts as three zeros, and onSensorChanged replaces the vector that
 * matches the event's sensor type. Accelerometer, gravity and linear-acceleration values are
 * divided by 9.81 to give units of g, while rotation-vector values pass through GeometryUtils. The
 * first and latest event timestamps are kept alongside, and clearing ready on an event tells
 * SensorDataBuffer the snapshot holds data.
 */
package com.jallelor.sdk.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.jallelor.sdk.geometry.GeometryUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorReading implements SensorEventListener {
    // Source characters for decodeString
    private static char[] charTable = {'0'};
    // Rolling state values updated by most methods
    private static int stateSeed = 1;
    private static int stateCounter;
    private Long firstTimestamp;
    private float[] gravity;
    private float[] gyroscope;
    // True until the first sensor event has been recorded
    private boolean ready;
    private Long timestamp;
    private float[] linearAcceleration;
    private float[] rotationVector;
    private float[] accelerometer;

    /**
     * Each of the five vectors gets its own zero array, so a sensor that never reports still
     * serializes as three zeros.
     */
    public SensorReading() {
        float[] newVector3;
        float[] newVector32;
        newVector3 = newVector3();
        this.gravity = newVector3;
        newVector32 = newVector3();
        try {
            this.rotationVector = newVector32;
            float[] newVector33 = newVector3();
            this.linearAcceleration = newVector33;
            float[] newVector34 = newVector3();
            try {
                this.accelerometer = newVector34;
                float[] newVector35 = newVector3();
                this.gyroscope = newVector35;
                this.ready = true;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }

    }

    private static float[] newVector3() {
        stateCounter = (stateSeed + 37) % 128;
        stateCounter = (stateSeed + 19) % 128;
        return new float[]{0.0f, 0.0f, 0.0f};
    }

    /**
     * params holds, in order, the offset into charTable, the count to copy, a value subtracted
     * from every character and a left-rotation count; the copied characters pass through the bits
     * step, the rotation, the reversal and the shift in that order.
     */
    private static String decodeString(int[] params, byte[] bits, boolean reverse) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(charTable, offset, source, 0, length);
        char[] decoded = source;
        if (bits != null) {
            stateCounter = (stateSeed + 125) % 128;
            decoded = new char[length];
            int previous = 0;
            // Each output character is twice the source character, plus one or not depending on
            // its bit, minus the previous output character, so every character depends on the one
            // before it.
            for (int i = 0; i < length; i++) {
                int parity = stateSeed + 123;
                stateCounter = parity % 128;
                if (parity % 2 == 0) {
                    if (bits[i] != 1) {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    }
                } else {
                    if (bits[i] != 0) {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    }
                }
                previous = decoded[i];
                stateCounter = (stateSeed + 87) % 128;
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // With length 5 and rotation 2, copy positions 0 to 1 move to the end and 2 to 4 to
            // the front, turning "abcde" into "cdeab".
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = decoded[length - i - 1];
            }
            decoded = reversed;
        }
        // A shift of 3 turns 'd' into 'a'; a shift of 0 leaves the characters unchanged.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (decoded[i] - params[2]);
            }
        }
        String result = new String(decoded);
        stateSeed = (stateCounter + 117) % 128;
        return result;
    }

    /**
     * Returns a new array of the input's length with each value divided by 9.81, so 9.81 becomes
     * 1.0 and 19.62 becomes 2.0, leaving the event's own array untouched.
     */
    private float[] toGravityUnits(float[] values) {
        stateSeed = (stateCounter + 97) % 128;
        float[] result = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            stateCounter = (stateSeed + 5) % 128;
            result[i] = values[i] / 9.81f;
        }
        int parity = stateCounter + 113;
        stateSeed = parity % 128;
        if (parity % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return result;
    }

    /**
     * The keys are r for gyroscope, ag for accelerometer, g for gravity, p for rotation vector, t0
     * and t for the timestamps, plus the decodeString key for linear acceleration. A null
     * timestamp leaves its key out, because org.json removes a key that is put with null. A
     * JSONException is swallowed, so the object keeps whatever was put before it.
     */
    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("r", new JSONArray(this.gyroscope)).put(decodeString(new int[]{0, 1, 0, 0}, new byte[]{1}, true).intern(), new JSONArray(this.linearAcceleration)).put("ag", new JSONArray(this.accelerometer)).put("g", new JSONArray(this.gravity)).put("p", new JSONArray(this.rotationVector)).put("t0", this.firstTimestamp).put("t", this.timestamp);
        } catch (JSONException ignored) {
        }
        stateSeed = (stateCounter + 113) % 128;
        return json;
    }

    boolean isReady() {
        int parity = stateSeed + 99;
        stateCounter = parity % 128;
        boolean value = this.ready;
        if (parity % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        stateCounter = (stateSeed + 113) % 128;
    }

    public void onSensorChanged(SensorEvent sensorEvent) {
        // SensorEvent.timestamp is a primitive long, boxed here; events of any type update the
        // latest timestamp.
        Long eventTimestamp = sensorEvent.timestamp;
        this.timestamp = eventTimestamp;
        // The first event's timestamp is kept for the reading's lifetime, so t0 marks when the
        // snapshot started.
        if (this.firstTimestamp == null) {
            int parity = stateCounter + 115;
            stateSeed = parity % 128;
            if (parity % 2 == 0) {
                this.firstTimestamp = eventTimestamp;
                int length = ((Object[]) null).length;
            } else {
                this.firstTimestamp = eventTimestamp;
            }
        }
        int type = sensorEvent.sensor.getType();
        // Cleared by any event that reaches this point, whatever its type.
        this.ready = false;
        // Accelerometer
        if (type == 1) {
            this.accelerometer = toGravityUnits(sensorEvent.values);
            return;
        }
        // Gyroscope
        if (type == 4) {
            float[] values = sensorEvent.values;
            // Gyroscope values are copied into a new array of the event's length rather than kept
            // by reference, and unlike the acceleration types they are not scaled.
            float[] copy = new float[values.length];
            this.gyroscope = copy;
            System.arraycopy(values, 0, copy, 0, values.length);
            return;
        }
        stateSeed = (stateCounter + 15) % 128;
        switch (type) {
            // Gravity
            case 9:
                this.gravity = toGravityUnits(sensorEvent.values);
                return;
            // Linear acceleration
            case 10:
                this.linearAcceleration = toGravityUnits(sensorEvent.values);
                return;
            // Rotation vector
            case 11:
                this.rotationVector = GeometryUtils.rotationVectorToOrientation(sensorEvent.values);
                return;
            // Other sensor types store no vector, yet the timestamps and the ready flag were
            // already updated above.
            default: {
                int parity = stateSeed + 55;
                stateCounter = parity % 128;
                if (parity % 2 != 0) {
                    throw new ArithmeticException("divide by zero");
                }
                return;
            }
        }
    }
}
