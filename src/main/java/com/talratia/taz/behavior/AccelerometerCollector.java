package com.talratia.taz.behavior;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.talratia.monitor.Logger2;
import com.talratia.taz.strings.StringKeys;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

//
//! \brief A sensor listener recording sensor values with their timestamps.
//! This class registers with the system sensor manager, and records onSensorChanged() events
//! from Sensor.TYPE_LINEAR_ACCELERATION, or from Sensor.TYPE_ACCELEROMETER if the first is
//! not available. Each event is saved in a JSONArray of sample arrays.
//!
public final class AccelerometerCollector implements SensorEventListener
{
    //
    //! \param environment a reference to a live Android environment.
    //! \param intervalSeconds the seconds after which this class stops sampling
    //! accelerometer events.
    //! \param sensorDelay the sampling delay passed to SensorManager.registerListener().
    TimeSync                  timeSync = null;
    /**
     * Supplies the SensorManager on every start and stop, so it must be a tracker whose init
     * succeeded.
     */
    private ActivityTracker   environment = null;
    /**
     * Null before the first start and after each drain. Each start creates a fresh array.
     */
    JSONArray                 samples = null;
    /**
     * Guards start and stop so each runs at most once per sampling cycle.
     */
    boolean                   sampling = false;
    int                       sensorDelay;
    int                       intervalSeconds;
    Sensor                    sensor = null;
    Timer                     timer = null;

    /**
     * The sensor is chosen once: linear acceleration if the device has it, otherwise the raw
     * accelerometer. If neither exists it stays null and startSampling does nothing. The sensor
     * manager is dereferenced here, so it must not be null.
     */
    public AccelerometerCollector(ActivityTracker environment, int sensorDelay, int intervalSeconds)
    {
        this.sensorDelay = sensorDelay;
        this.intervalSeconds = intervalSeconds;
        this.environment = environment;
        this.timeSync = new TimeSync();
        SensorManager sensorManager = this.environment.getSensorManager();
        this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        if (this.sensor == null) {
            this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    //------------------------------------------------------------------------
    //! \fn private void stopSampling()
    //! \brief Stops collecting real-time positioning and movement events.
    //! This method unregisters the SensorEventListener and terminates 
    //! the Timer thread.
    //------------------------------------------------------------------------
    private void stopSampling() {
        // Both the timer thread and drainSamples can call this. The lock plus the sampling check
        // make the second caller return early.
        synchronized(this) {
            if(this.sampling == false)
                return;
            Logger2.logDebug(StringKeys.behave_stop_accelerometer_collection.value());
            final SensorManager sensorManager = this.environment.getSensorManager();
            if(sensor != null && sensorManager != null)
                sensorManager.unregisterListener(this, sensor);
            // Cancelling ends the timer thread. The field is cleared so the next start creates a
            // new Timer.
            this.timer.cancel();
            this.timer = null;
            this.sampling = false;
        }
    }

    //------------------------------------------------------------------------
    //! \fn private void recordSample(SensorEvent sensorEvent)
    //! \brief Synchronizes the sensor event time with the system uptime
    //! clock, then records the sample.
    //!
    //! \param sensorEvent the detected sensor event
    //------------------------------------------------------------------------
    private void recordSample(SensorEvent sensorEvent) {
        // Early events only feed clock synchronization and are not recorded. TimeSync needs two
        // events at different uptime milliseconds before it reports synced.
        if(timeSync.isSynced() == false) {
            timeSync.update(sensorEvent.timestamp);
            return;
        }
        // Stored as [x, y, z, uptime ms].
        SensorSample ss = new SensorSample(sensorEvent, timeSync.toUptime(sensorEvent.timestamp));
        samples.put(new JSONArray(ss.toList())); 
    }

    //------------------------------------------------------------------------
    //! \fn public JSONArray drainSamples()
    //! \brief Reports the collected positioning and movement events.
    //! If sampling is still running, stop accelerometer sampling first.
    //! \param nothing
    //! \returns the field samples, which is then cleared.
    //------------------------------------------------------------------------
    public final JSONArray drainSamples() {
        // Sampling is stopped first, so no further events are added after the array is handed out.
        if(this.sampling == true)
            stopSampling();

        JSONArray ret = this.samples;
        // The caller owns the returned array. A second drain returns null until the next start.
        samples = null;
        return ret;
    }

    //------------------------------------------------------------------------
    //! \brief Timer task that stops accelerometer sampling when the
    //! sampling interval has ended.
    //------------------------------------------------------------------------
    final class SamplingTask extends TimerTask
    {
        @Override
        public final void run() {
            Logger2.logDebug(StringKeys.behave_timer_ended.value());
            // Runs on the timer's daemon thread, not on the sensor callback thread.
            stopSampling();
        }
    }

    //------------------------------------------------------------------------
    //! \fn public void onAccuracyChanged(Sensor sensor, int accuracy)
    //! \brief Called when the sensor accuracy changes. Not used.
    //! \param sensor reference to the used Android system sensor.
    //! \param accuracy a constant describing the accuracy level of the sensor.
    //------------------------------------------------------------------------
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    //------------------------------------------------------------------------
    //! \fn public void onSensorChanged(SensorEvent sensorEvent)
    //! \brief This callback is signaled when the accelerometer is being used.
    //! \detail It saves each recorded sensor event in an array, while storing
    //!         and updating a timestamp-since-boot value.
    //! \param sensorEvent the detected sensor event.
    //------------------------------------------------------------------------
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Same handling as recordSample: events before sync only feed TimeSync.
        if(this.timeSync.isSynced() == false) {
            timeSync.update(sensorEvent.timestamp);
            return;
        }
        SensorSample ss = new SensorSample(sensorEvent, timeSync.toUptime(sensorEvent.timestamp));
        samples.put(new JSONArray(ss.toList())); 
    }

    //------------------------------------------------------------------------
    //! \fn public void startSampling()
    //! \brief Starts sampling positioning and movement events for a set time 
    //         interval.
    //! This method registers a SensorEventListener to the sensor manager, 
    //! and a timerTask which stops the sampling activity after the defined
    //! interval. 
    //------------------------------------------------------------------------
    public final void startSampling()
    {
        // Repeated starts are ignored while a cycle is running.
        if(this.sampling == true)
            return;
        final SensorManager sensorManager = this.environment.getSensorManager();
        if(sensor == null || sensorManager == null)
            return;
        this.sampling = true;
        // The array is created before registering, so the first callback finds it.
        this.samples =  new JSONArray();
        sensorManager.
            registerListener(this, sensor, this.sensorDelay);

        TimerTask systemSensorsTimerTask = new SamplingTask();        
        timer = new Timer(true); // run Timer in daemon thread, so it is terminated on app exit.
        try
        {
            Logger2.logDebug(StringKeys.behave_start_accel_timer.value() + this.intervalSeconds);
            // The first and repeat delays both equal the interval, e.g. 3 seconds gives 3000 ms.
            // stopSampling cancels the timer, so only the first run takes effect.
            timer.
                scheduleAtFixedRate(systemSensorsTimerTask, 
                this.intervalSeconds*1000, 
                this.intervalSeconds*1000);
        }
        catch (Exception ex)
        {
            // If scheduling fails, sampling stays on until drainSamples stops it.
            Logger2.logDebug(StringKeys.behave_failed_start_timer.value());
            Logger2.logDebug(ex.getMessage());
        }
    }
}
