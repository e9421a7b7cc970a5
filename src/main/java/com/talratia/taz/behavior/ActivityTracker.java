package com.talratia.taz.behavior;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.SensorManager;
import android.view.View;

import com.talratia.monitor.Logger2;
import com.talratia.taz.strings.StringKeys;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the Android environment used for behavior collection: the app context, the running
 * Application, the system SensorManager and a weak reference to the monitored activity. The
 * getters return null until init has set these fields.
 */
public final class ActivityTracker
{
    private boolean           initialized = false;
    private Context           context = null;
    private Application       application = null;
    /**
     * Weak, so the tracker never keeps a finished activity alive. Readers must handle a cleared
     * reference.
     */
    private volatile WeakReference<Activity> activityRef = null;
    private SensorManager      sensorManager = null;

    //
    // Sets the monitored activity.
    //
    public final void setActivity   (Activity mainActivity) {
        activityRef = new WeakReference<Activity>(mainActivity);
    }

    //------------------------------------------------------------------------
    //! \fn private int findActivity()
    //! \brief Attempts to get the non-paused activity of the running app.
    //! \details This function uses reflection to access a private field in
    //!          ActivityThread, which is to be found by class name, method 
    //!          name and field name. If any of these names will change, this
    //!          method will break.
    //! \param nothing
    //! \returns 0 if successful, 2 if no activity was found or the
    //!          reflection failed, otherwise 1.
    //------------------------------------------------------------------------
    private final int findActivity ()
    {
        // Starts at 2, so a reflection exception, or a map with no unpaused record, reports "not
        // found".
        int ret = 2;
        try
        {
            Class<?>    clsActivityThread = Class.forName(StringKeys.class_activity_thread.value());
            // Static method, so it is invoked with a null receiver. A null result is reported as
            // 1.
            Object      activityThread    = clsActivityThread.getMethod(StringKeys.method_current_activity_thread.value()).invoke(null);
            if(activityThread == null)
                return 1;

            Field       activities        = clsActivityThread.getDeclaredField(StringKeys.field_mactivities.value());
            if(activities == null)
                return 1;
            // The field is private, so access checks must be lifted before reading it.
            activities.setAccessible(true);
            // Each map value is an activity record. Only its paused flag and its activity field
            // are read.
            Iterator<?> records = ((Map<?, ?>) activities.get(activityThread)).values().iterator();
            while (records.hasNext()) {
                Object activityRecord = records.next();
                Class<?> activityRecordClass = activityRecord.getClass();
                if(activityRecordClass == null)
                    return 1;

                Field pausedField = activityRecordClass.getDeclaredField(StringKeys.field_paused.value());
                if(pausedField == null)
                    return 1;

                pausedField.setAccessible(true);
                // Paused records are skipped. The loop does not stop on a match, so when several
                // records are unpaused the last one visited is kept.
                if (pausedField.getBoolean(activityRecord))
                    continue;

                Field activityField = activityRecordClass.getDeclaredField(StringKeys.field_activity.value());
                if(activityField == null)
                    return 1;

                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(activityRecord);
                activityRef = new WeakReference<Activity>(activity);
                // Once set, 0 survives a later exception, because the catch returns the result
                // reached so far.
                ret = 0;
            }
        }
        catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | InvocationTargetException | NoSuchFieldException ex)
        {
            // report the result reached so far
        }

        return ret;
    }

    //------------------------------------------------------------------------
    //! \fn public final View getRootView()
    //! \brief Returns the content view of the monitored activity.
    //! \param nothing
    //! \returns the content view, or null if no activity is set or it is
    //!          no longer available.
    //------------------------------------------------------------------------
    public final View getRootView() 
    {
        // Copied to a local so the null check and get() act on the same reference, even if another
        // thread replaces the field.
        Reference<Activity> ref = this.activityRef;
        if (ref == null)
            return null;
        Activity activity = ref.get();
        // android.R.id.content is the frame that holds the layout set by setContentView.
        if (activity != null)
            return activity.findViewById(android.R.id.content);
        return null;
    }

    //------------------------------------------------------------------------
    //! \fn private Context getContext()
    //! \brief Getter.
    //! \param nothing
    //! \returns the field 'context'.
    //------------------------------------------------------------------------
    private Context     getContext()            {return this.context;}

    //------------------------------------------------------------------------
    //! \fn public final Application getApplication()
    //! \brief Getter.
    //! \param nothing
    //! \returns the field 'application'.
    //------------------------------------------------------------------------
    public final Application getApplication()   {return this.application;}

    //------------------------------------------------------------------------
    //! \fn public final SensorManager getSensorManager()
    //! \brief Getter.
    //! \param nothing
    //! \returns the field 'sensorManager'.
    //------------------------------------------------------------------------
    public final SensorManager getSensorManager()   {return this.sensorManager;}

    //------------------------------------------------------------------------
    //! \fn public final boolean init(Context appContext, RetryCallback retryCallback, int retries, int intervalSeconds)
    //! \brief Starts the internal initialization of the Android environment,
    //!        and assigns a retry task to attempt to find the activity.
    //! \param appContext the context used to get system services.
    //! \param retryCallback a caller implemented callback to receive failure
    //!        notification.
    //! \param retries the maximal amount of retry attempts.
    //! \param intervalSeconds the seconds between each retry attempt.
    //! \returns true on initialization success, otherwise false, 
    //------------------------------------------------------------------------
    public final boolean init(Context appContext, RetryCallback retryCallback, int retries, int intervalSeconds)
    {
        // set context for use by the system
        this.context = appContext;

        // start a thread to find the activity
        new Thread(new InitRetryTask(retryCallback, retries, intervalSeconds)).start();

        //
        // Get the currently running Application and the system sensor manager.
        //
        try
        {
            // Looked up by name on the same class findActivity uses. Any reflection failure is
            // logged and init returns false. The retry thread started above keeps running even
            // then.
            this.application = (Application)Class.forName(StringKeys.class_activity_thread.value())
                .getMethod(StringKeys.method_current_application.value()
                ).invoke(null, (Object[])null);
        }
        catch(Exception ex)
        {
            Logger2.logError(StringKeys.failed_get_context.value() + ex.getMessage());
            return false;
        }

        this.sensorManager  = (SensorManager) this.context.
            getSystemService(StringKeys.context_sensor_service.value());

        if(this.sensorManager == null) {
            Logger2.logError(StringKeys.failed_get_sensor.value());
            return false;
        }

        // Set only when both the Application and the sensor manager were obtained.
        this.initialized    = true;

        return true;
    }

    //
    // Implemented by the caller.
    //
    public interface RetryCallback {
        /**
         * Called on the retry thread, not on the caller's thread, after every attempt has failed.
         */
        public void onInitFailed();
    }

    //
    // Initialization retry loop:
    // every retryDelaySeconds seconds, try and find the activity until
    // success or the count of retries reaches maxRetries
    //
    public final class InitRetryTask implements Runnable
    {
        private RetryCallback   callback;
        private int             maxRetries;
        private int             retryDelaySeconds;

        public InitRetryTask(RetryCallback retryCallback, int retries, int sleepSeconds)
        {
            this.callback = retryCallback;
            this.maxRetries = retries;
            retryDelaySeconds = sleepSeconds;
        }

        @Override
        public final void run() {
            int ret = 2;
            // With maxRetries of 0 or less the loop never runs and ret stays 2, so onInitFailed
            // fires without a single attempt.
            for(int i =0; i < maxRetries; i++)
            {
                // activity found - exit retry 
                ret = findActivity();
                if(ret == 0)
                    break;

                // inform the find activity call - failed at the current cycle 
                Logger2.logDebug(StringKeys.behave_set_activity_failed.value() + i);

                try
                {
                    // Seconds are converted to milliseconds, e.g. 5 gives 5000. Every failed
                    // attempt, including the last, is followed by this sleep.
                    Thread.sleep(retryDelaySeconds * 1000);
                }
                catch(InterruptedException ex)
                {
                    // Restores the interrupt flag. Each later sleep then throws at once, so the
                    // remaining retries run without delay.
                    Thread.currentThread().interrupt();
                }
            }

            // Report to the caller that the task has failed.
            if(ret != 0)
                callback.onInitFailed();
        }
    }
}
