/*
 * Captures the position, pressure, size and event time of one touch event when constructed, and
 * flattens them into a list of numbers.
 */
package com.talratia.taz.behavior;

import android.view.MotionEvent;

import com.talratia.monitor.Logger2;

import java.util.ArrayList;
import java.util.List;

public final class TouchSample {
    private final float rawX;
    private final float rawY;
    private final float pressure;
    private final float size;
    private final long  eventTime;

    public TouchSample(MotionEvent touchEvent, boolean useRawCoordinates) {
        this.eventTime = touchEvent.getEventTime();
        // The flag chooses between screen-absolute coordinates and coordinates relative to the
        // view that received the event. Either way they fill the same two fields.
        if (useRawCoordinates) {
            Logger2.logDebug("Using Raw coordinates");
            this.rawX     = touchEvent.getRawX();
            this.rawY     = touchEvent.getRawY();
        } else {
            Logger2.logDebug("Using view respective coordinates");
            this.rawX     = touchEvent.getX();
            this.rawY     = touchEvent.getY();
        }
        this.pressure = touchEvent.getPressure();
        this.size     = touchEvent.getSize();
    }

    /**
     * The order is fixed as x, y, pressure, size, then event time, so consumers must read the
     * values by position.
     */
    public final List<Number> toList() {
        List<Number> ret = new ArrayList<>();
        ret.add(this.rawX);
        ret.add(this.rawY);
        ret.add(this.pressure);
        ret.add(this.size);
        ret.add(this.eventTime);
        return ret;
    }
}
