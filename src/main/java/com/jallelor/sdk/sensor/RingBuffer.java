/*
 * Keeps the most recent sensor readings, oldest first, up to a fixed capacity, and hands them all
 * out at once when drained.
 */
package com.jallelor.sdk.sensor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RingBuffer {
    private final int capacity;

    private final LinkedList<SensorReading> samples = new LinkedList<>();

    public RingBuffer(int capacity) {
        this.capacity = capacity;
    }

    public List<SensorReading> drain() {
        // Copies before clearing so the returned list outlives the clear; an empty buffer yields
        // an empty list.
        List<SensorReading> arrayList = new ArrayList<>(samples);
        samples.clear();
        return arrayList;
    }

    // Drops the oldest sample once the buffer is full
    public void add(SensorReading sample) {
        if (samples.size() == capacity) {
            samples.removeFirst();
        }
        samples.add(sample);
    }
}
