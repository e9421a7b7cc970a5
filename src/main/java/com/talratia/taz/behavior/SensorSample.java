package com.talratia.taz.behavior;

import android.hardware.SensorEvent;

import java.util.ArrayList;
import java.util.List;

//
//! \brief A single sensor sample: the first three sensor values and
//! the synchronized timestamp.
public final class SensorSample {
    private final float[] values;
    private final long    timestamp;

    public SensorSample(SensorEvent sensorEvent, long timestamp) {
        this.timestamp = timestamp;
        // The event's values array is kept as is. toList reads only its first three entries.
        this.values = sensorEvent.values;
    }

    /**
     * Order: x, y, z, then the synchronized timestamp in uptime milliseconds.
     */
    public final List<Number> toList() {
        List<Number> ret = new ArrayList<>();
        ret.add(this.values[0]);
        ret.add(this.values[1]);
        ret.add(this.values[2]);
        ret.add(this.timestamp);
        return ret;
    }
}
