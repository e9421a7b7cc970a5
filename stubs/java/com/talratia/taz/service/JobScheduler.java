// Stand-in for the Talratia (TAZ) SDK's job helper com.talratia.taz.service.JobScheduler (vendor SDK, not served).
package com.talratia.taz.service;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;

/**
 * Schedules and cancels the SDK's one periodic job through the platform job scheduler.
 */
public final class JobScheduler {

    /** The one job id the SDK uses. */
    public static final int JOB_ID = 0x7A5;

    private JobScheduler() {
    }

    /** Replaces any earlier schedule with a periodic job that runs the service every interval. */
    public static void schedule(Context context, Class<?> service, long intervalMillis) {
        android.app.job.JobScheduler scheduler =
                (android.app.job.JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        long interval = Math.max(intervalMillis, JobInfo.getMinPeriodMillis());
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, service))
                .setPeriodic(interval)
                .build();
        scheduler.schedule(job);
    }

    public static void cancel(Context context) {
        android.app.job.JobScheduler scheduler =
                (android.app.job.JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.cancel(JOB_ID);
        }
    }
}
