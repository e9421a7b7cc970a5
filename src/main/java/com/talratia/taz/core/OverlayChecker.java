package com.talratia.taz.core;

import android.content.Context;

import com.talratia.tas.atasImpl;
import com.talratia.taz.strings.StringKeys;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the overlay check: the package found for the context, the time of the
 * check and the creation time of the current process are handed to native
 * code. When the check does not run on the executor, or the native code is
 * unavailable, the data is recorded in the {@link SecureStore} instead.
 */
public final class OverlayChecker {

    private static final String TAG = StringKeys.tag_taz.value();

    private static final String pkgKey = StringKeys.overlay_pkg.value();
    private static final String timeKey = StringKeys.overlay_time.value();
    private static final String creationKey = StringKeys.process_creation_time.value();

    /**
     * Replaced in awaitExecutor after shutdown, because a shut-down executor rejects all new
     * tasks.
     */
    private static ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    /**
     * A reentrant lock, so recordOverlay can call loadOverlayData while already holding it.
     */
    private final static Lock lock = new ReentrantLock();

    private static void checkOverlay(Context context, boolean isAsync) {
        String packageName = "";
        long procCreateTime = 0;
        long now = System.currentTimeMillis();

        String path = StringKeys.proc_path.value()
                + android.os.Process.myPid();
        File f = new File(path);
        // The modification time of this process's entry under proc_path stands for its creation
        // time. It is 0 if the entry does not exist.
        procCreateTime = f.lastModified();

        packageName = OverlayPackage
                .find(context);

        // With no package found, nothing is checked and nothing is recorded.
        if (!packageName.equals("")) {
            runCheck(context, packageName, now, procCreateTime, isAsync);

        } else {
            StringKeys.overlayPackageEmpty.value();
        }
    }

    /*
     * Returns the native verdict, or -7 when the check does not run natively
     */
    private static int runCheck(Context context, String packageName, long now,
            long procCreateTime, boolean isAsync) {
        int res;
        try {
            // Off the executor the native call is never made. The data is recorded and -7 is
            // returned.
            if (!isAsync) {
                StringKeys.overlayCouldnotCheck.value();
                res = -7;

                recordOverlay(context, packageName, now, procCreateTime);
            } else {

                res = p(packageName, now, procCreateTime);
            }

        } catch (UnsatisfiedLinkError e) {
            // The native library is not available, so this falls back exactly like the non-async
            // path.
            res = -7;
            recordOverlay(context, packageName, now, procCreateTime);
            StringKeys.overlayCouldnotCheck.value();
        }
        return res;
    }

    // implemented in native code
    private static native int p(String packageName,
            long time, long procCreateTime);

    private static void awaitExecutor(final int timeoutSeconds) {
        StringKeys.overlayWaiting.value();
        // Queued tasks may still finish, but new ones are rejected until the executor is replaced
        // below.
        executor.shutdown();
        try {
            @SuppressWarnings("unused")
            boolean checkResult = executor.awaitTermination(timeoutSeconds, TimeUnit.SECONDS);
        } catch (final InterruptedException e) {
            e.getMessage();
        }
        executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
        StringKeys.overlayWaitingDone.value();
    }

    static final class OverlayTask implements Runnable {

        /**
         * Not final, so scheduleCheck can switch a rejected task to the recording path.
         */
        public boolean isAsync;
        private Context context;

        OverlayTask(boolean isAsync, Context context) {
            this.isAsync = isAsync;
            this.context = context;
        }

        @Override
        public final void run() {
            checkOverlay(context, isAsync);
        }
    }

    public static void scheduleCheck(Context context) {
        StringKeys.overlayCheckCalled.value();
        // Decides both where the task runs and whether checkOverlay uses native code or records
        // instead.
        final boolean isAsync = atasImpl.isJobServiceActive();
        final OverlayTask overlayTask
                = new OverlayTask(isAsync, context);

        if (!isAsync) {
            new Thread(overlayTask).start();
        } else {
            try {
                executor.execute(overlayTask);
            } catch (RejectedExecutionException e) {
                StringKeys.overlayHandleFailed.value();
                // A rejected task, for example one scheduled while awaitExecutor is shutting down,
                // runs on its own thread and records instead of calling native code.
                overlayTask.isAsync = false;
                new Thread(overlayTask).start();
            }
        }

    }

    private static void recordOverlay(Context context, String packageName, long now, long procCreateTime) {
        lock.lock();
        StringKeys.overlayDetectionData_StrIntInt.value();

        JSONObject overlayData;

        try {
            // loadOverlayData returns "" on any load failure, which JSONObject rejects, so the
            // record set starts empty.
            overlayData = new JSONObject(loadOverlayData(context));
        } catch (JSONException e) {
            overlayData = new JSONObject();
        }

        try {
            JSONObject newOverlay = new JSONObject();
            newOverlay.put(pkgKey, packageName);
            newOverlay.put(timeKey, now);
            newOverlay.put(creationKey, procCreateTime);
            // Keyed by package, so a new detection for the same package replaces its earlier
            // record.
            overlayData.put(packageName, newOverlay);
            SecureStore.saveSecret(context, StringKeys.overlay.value(), overlayData.toString());
        } catch (JSONException e) {
            e.getMessage();

        } finally {
            // Released in finally, so a JSON failure does not leave the lock held.
            lock.unlock();
        }

    }

    private static String loadOverlayData(Context context) {
        lock.lock();
        SecureStore.SecureResult result = SecureStore.loadSecret(context, StringKeys.overlay.value());

        String data;
        if (result.getCode() == SecureStore.STATUS_OK) {
            data = result.getValue();
        } else {
            data = "";
        }
        lock.unlock();
        return data;
    }

    private static void clearOverlay(Context context) {
        lock.lock();
        // Taken under the same lock, so a clear cannot interleave with a load-and-save in
        // recordOverlay.
        SecureStore.deleteFile(context, StringKeys.overlay.value());
        lock.unlock();
    }
}
