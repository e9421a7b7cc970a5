package com.talratia.taz.behavior;

import android.content.Context;

import com.talratia.monitor.Logger2;
import com.talratia.taz.strings.StringKeys;

import org.json.JSONObject;

/**
 * Owns the tracker, the accelerometer collector and the behavior tracker. It also serves as their
 * retry callback, activeness check and data sink. Start and stop state changes happen only under
 * lock.
 */
public final class BehaviorCollector implements ActivityTracker.RetryCallback, Activeness, DataSink
{
    /**
     * Volatile so collectData can read it before taking the lock.
     */
    private volatile boolean      running   = false;
    private ActivityTracker       environment = null;
    private BehaviorTracker       collector = null;
    private AccelerometerCollector accelerometer = null;
    private Context               context = null;
    private final Object          lock = new Object();

    //
    //! \fn private boolean startCollection(...)
    //! \brief Initializes the collector for a specific application.
    //! \details Starts the internal initialization of the Android environment,
    //!        and assigns a retry task to attempt to find the activity.
    //!        It also initializes an AccelerometerCollector and a BehaviorTracker.
    //! \param context the application context.
    //! \param accelInterval the seconds for which the accelerometer will continually sample.
    //! \param accelDelay the sampling delay sent as a parameter to SensorManager.registerListener().
    //! \param swipeBuffer passed to the BehaviorTracker.
    //! \param swipeInterval passed to the BehaviorTracker.
    //! \param swipeTimeout passed to the BehaviorTracker.
    //! \param timeSync passed to the BehaviorTracker.
    //! \param retries the maximal amount of retry attempts.
    //! \param retryDelay the seconds between each retry attempt.
    //! \returns true on initialization success, otherwise false.
    private boolean startCollection(final Context context,
            final int accelInterval,
            final int accelDelay,
            final int swipeBuffer,
            final int swipeInterval,
            final int swipeTimeout,
            final boolean timeSync,
            final int retries,
            final int retryDelay)
    {
        // The format receives eight arguments, with timeSync passed as text.
        Logger2.logDebug(String.format(StringKeys.behave_init_data_IntIntIntIntInt.value(), 
                    accelInterval, 
                    accelDelay, 
                    swipeBuffer, 
                    swipeInterval, 
                    swipeTimeout, 
                    timeSync ? "TRUE" : "FALSE",
                    retries, 
                    retryDelay));

        synchronized(lock)
        {
            if(this.running) {
                Logger2.logDebug(StringKeys.behave_already_init.value());
                // A repeated start while running counts as success, and the new parameters are
                // ignored.
                return true;
            }

            if (context == null)
                return false;

            this.environment = new ActivityTracker();
            // This object becomes the retry callback, so when all retries fail, onInitFailed stops
            // collection from the retry thread.
            if(this.environment.init(context, this, retries, retryDelay) == false) {
                Logger2.logDebug(StringKeys.behave_fail_init_env.value());
                return false;
            }

            // Created only after init succeeded, because the constructor reads the sensor manager
            // from the tracker.
            this.accelerometer = new AccelerometerCollector(this.environment, accelDelay, accelInterval);
            this.collector =    new BehaviorTracker(
                    this.environment,
                    this.accelerometer, 
                    this, 
                    this, 
                    swipeBuffer, 
                    swipeInterval, 
                    swipeTimeout, 
                    timeSync);
            this.collector.start();
            this.running = true;
            return true;
        }
    }

    //
    // Stops and removes all instances of accelerometer, behavior tracker
    // and environment.
    //! \fn private void stopIfRunning()
    private void stopIfRunning()
    {
        synchronized(lock)
        {
            if(!this.running) {
                Logger2.logDebug(StringKeys.behave_not_initialized.value());
                return; // already stopped
            }

            Logger2.logDebug(StringKeys.behave_shutdown.value());
            this.environment    = null;
            // The behavior tracker is unregistered here, before its reference is dropped.
            this.collector.unregister();
            this.collector      = null;
            this.accelerometer  = null;
            this.running        = false;            
        }
    }

    //
    // Native sink for collected data packets.
    //
    private static native void p(String data);

    //
    // Native check backing isActive().
    //
    private static native boolean a();

    //
    // Forwards a data packet to the native layer.
    //
    @Override
    public final void onData(final JSONObject packet) 
    {
        // Every packet is handed to native code as its JSON text.
        p(packet.toString());
    }
 
    //
    //! \returns the result of a call to the native method a().
    @Override
    public final boolean isActive() {
        return a();
    }

    //
    //! \returns the data collected by the BehaviorTracker, or an empty
    //! string if the collector is not running.
    //
    private String collectData()
    {
        // Unlocked fast path. The check is repeated under the lock because a stop can run in
        // between.
        if(this.running == false) {
            Logger2.logDebug(StringKeys.behave_not_initialized.value());
            return "";
        }

        synchronized(lock)
        {
            if(this.running == false) {
                return "";
            }

            return collector.collectData();
        }
    }

    //
    // If all retry attempts fail, this will be the callback.
    // It'll remove all instances of the accelerometer, behavior tracker
    // and environment.
    //! \fn onInitFailed()
    //! \brief Callback called by ActivityTracker.InitRetryTask
    @Override
    public final void onInitFailed() {
        // Beyond a log line, this does nothing when collection is already stopped.
        stopIfRunning();
    }
}
