package com.talratia.taz.behavior;

import android.os.SystemClock;

/**
 * Maps sensor event timestamps onto the SystemClock.uptimeMillis clock, in milliseconds.
 */
public final class TimeSync {
    private boolean synced = false;
    private long    offsetNanos = -1;
    private long    lastUptime = -1;
    private long    lastSensorTime;
    private long    scale;

    public final long toUptime(long sensorTime) {
        // Meaningful only once synced; before that, scale is zero. Example: scale 1,000,000,
        // sensor time 5,000,000,000 and offset 2000 give 5000 - 2000 = 3000 ms.
        return (sensorTime/scale)-offsetNanos;
    }

    //----------------------------------------------------------------
    //! \fn public void update(long sensorTime)
    //! \brief Update the sensor-time-to-uptime sync.
    //! 
    //! Compares two sensor timestamps with the uptime clock to tell
    //! whether sensor timestamps are in nanoseconds or milliseconds,
    //! and derives the offset to SystemClock.uptimeMillis().
    //----------------------------------------------------------------
    public final void update(long sensorTime) {
        long upTime = SystemClock.uptimeMillis();
        // The first call only records a baseline pair.
        if(lastUptime == -1) {
            this.lastUptime = SystemClock.uptimeMillis();
            this.lastSensorTime = sensorTime;
            return;
        }
        if(this.offsetNanos != -1)
            return; // sync was detected

        long lastUptimeBuffer = this.lastUptime;
        long lastSensorTimeBuffer = this.lastSensorTime;
        this.lastUptime = upTime;
        this.lastSensorTime = sensorTime;
        // No elapsed uptime means no rate can be computed, so the next event is awaited.
        if(upTime - lastUptimeBuffer == 0)
            return;
        // Sensor units per millisecond. For example, 20,000,000 units over 20 ms gives 1,000,000,
        // which selects nanoseconds.
        long nsToHz = (sensorTime - lastSensorTimeBuffer) / (upTime - lastUptimeBuffer);

        // more than 1000 sensor time units per millisecond means
        // nanosecond timestamps.
        scale = nsToHz > 1000 ? 1000*1000 : 1;

        // The offset is in milliseconds: sensor time in ms minus uptime. Once it is set, later
        // updates return early.
        this.offsetNanos = sensorTime/scale-upTime;
        this.synced = true;
    }
    public final boolean isSynced() { return this.synced;}

}
