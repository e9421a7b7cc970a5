// Stand-in for the Talratia (TAZ) SDK's background service com.talratia.taz.service.TasService (vendor SDK, not served).
package com.talratia.taz.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talratia.tas.atasImpl;

/**
 * The SDK's periodic background work, run as a started service before Android 8 and as a
 * scheduled job from Android 8 on (background services are limited there). The periodic
 * checks themselves live in the vendor's native library, which is not in this build, so each
 * run marks the job service active for the SDK and ends at once.
 */
public class TasService extends JobService {

    /** True where background work must go through the job scheduler (Android 8 and later). */
    public static boolean useJobService(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        atasImpl.setJobServiceActive(true);
        // Nothing is left running: the work is done when this returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        atasImpl.setJobServiceActive(false);
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
