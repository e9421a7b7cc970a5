/*
 * Static helpers around the HCE library that check device state (screen lock, keyguard, display),
 * turn a network operation response into one listener callback, and obtain the shared HCE
 * instance. queueIntent first tries a local broadcast. If nothing receives it, queueIntent gets
 * the instance through getHceInstance and appends the intent to that instance's pendingIntents
 * under its timerLock. It also arms a one-second timer that calls loopOnIntents when the instance
 * is not busy. The busy flag, pending list, timer and timerTask all live on the HceManager
 * instance and are shared with its loop.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;

import com.insidesecure.hce.FailureInfo;
import com.insidesecure.hce.GetTaskStatusResponseInfo;
import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.NetworkOperationResponseInfo;
import com.insidesecure.hce.internal.MatrixHCENetworkOperationResponse;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class HceSupport {
    /**
     * Holds the ordinal of a LogLevel2 value rather than the enum itself, and defaults to INFO.
     */
    private static int logLevel = LogLevel2.INFO.ordinal();

    /**
     * A null level throws NullPointerException from ordinal().
     */
    public static void setLogLevel(final LogLevel2 nLevel) {
        logLevel = nLevel.ordinal();
    }

    /**
     * The message comes first and the object second, the reverse of Objects.requireNonNull; a null
     * nObj throws NullPointerException carrying msg.
     */
    public static void requireNonNull(final String msg, final Object nObj) {
        Objects.requireNonNull(nObj, msg);
    }

    /**
     * Maps a nibble value 0 to 15 to its uppercase hex character, for example 10 to 'A'.
     */
    protected static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    @TargetApi(23)
    public static boolean isScreenLockSet(final Context context) {
        final KeyguardManager kgMgr = (KeyguardManager)(context.getSystemService(Context.KEYGUARD_SERVICE));
        boolean result;

        // isDeviceSecure only exists from API 23, so older devices fall back to isKeyguardSecure.
        if (Build.VERSION.SDK_INT < 23) {
            result = kgMgr.isKeyguardSecure();
        }
        else {
            result = kgMgr.isDeviceSecure();
        }
        return result;
    }

    @TargetApi(20)
    public static boolean isDisplayOn(final Context context) {
        boolean isDisplayOn = false;

        // Display.getState exists from API 20; below that the display is treated as on.
        if (Build.VERSION.SDK_INT >= 20) {
            final DisplayManager dm = (DisplayManager)(context.getSystemService(Context.DISPLAY_SERVICE));
            // A missing display manager or default display makes the call throw; the exception is
            // swallowed and the result stays false.
            try {
                if (dm.getDisplay(Display.DEFAULT_DISPLAY).getState() == Display.STATE_ON) {
                    isDisplayOn = true;
                }
            }
            catch (NullPointerException e) {
                // Ignore
            }
        }
        else {
            isDisplayOn = true;
        }
        return isDisplayOn;
    }

    public static boolean dispatchResponse(
            final MatrixHCENetworkOperationCallback nListener,
            final MatrixHCENetworkOperationResponse nOperationResponse,
            final Integer httpStatus)
    {
        // With a null listener or response, no callback runs and false is returned.
        if ((nListener != null) && (nOperationResponse != null)) {
            // A null responseCode means no HTTP status was obtained, so the listener gets
            // onFailure instead of onSuccess or onError.
            if (nOperationResponse.responseCode != null) {
                final NetworkOperationResponseInfo nri = new NetworkOperationResponseInfo(
                        nOperationResponse.operation,
                        nOperationResponse.responseCode,
                        nOperationResponse.messageBody,
                        nOperationResponse.customData,
                        nOperationResponse.headers,
                        nOperationResponse.error,
                        httpStatus);
                NetworkOperationResponseInfo info = nri;
                // For a task status query, the plain info is wrapped together with the task status
                // so the listener receives both.
                if (nOperationResponse.operation == NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_GET_TASK_STATUS) {
                    info = new GetTaskStatusResponseInfo(nri, nOperationResponse.taskStatus);
                }
                // Both conditions must hold: for example, 204 with SUCCESS calls onSuccess and
                // returns true, 404 with SUCCESS calls onError, and 200 with any other error also
                // calls onError.
                final boolean success =
                        (nOperationResponse.error == MatrixHCEError.SUCCESS) &&
                                (nOperationResponse.responseCode >= 200) &&
                                (nOperationResponse.responseCode < 300);

                if (success) {
                    nListener.onSuccess(info);
                    return true;
                }
                else {
                    nListener.onError(info);
                }
            }
            else {
                nListener.onFailure(new FailureInfo(nOperationResponse.operation, nOperationResponse.error, nOperationResponse.error.toString(), nOperationResponse.taskId));
            }
        }
        // True is returned only from the success branch; onError and onFailure paths both return
        // false.
        return false;
    }

    /**
     * Returns the current HCE instance. If there is none yet, one is created and
     * this app's receiver for the initialization-required intent is notified.
     */
    public static HceManager getHceInstance(final Context context) {
        MatrixHCE hce = null;
        // If the first lookup throws, a second call with the context and DEBUG level is tried, and
        // its failure is ignored, so hce may stay null.
        try {
            hce = MatrixHCE.e.b();
        }
        catch (MatrixHceException e1) {
            try {
                hce = MatrixHCE.e.e(context, LogLevel2.DEBUG, null);
            }
            catch (MatrixHceException e) {
                // Ignore
            }
            // The broadcast goes out after any failed first lookup, even when the second attempt
            // produced an instance.
            if (context != null) {
                final Intent intent = new Intent("com.insidesecure.hce.intent.HCE_INITIALIZATION_REQUIRED");
                final PackageManager pm = context.getPackageManager();
                final List<ResolveInfo> list = pm.queryBroadcastReceivers(intent, 0);
                String className = null;
                // Only receivers in this app's own package qualify, and the first match wins.
                for (final ResolveInfo ri : list) {
                    final ActivityInfo ai = ri.activityInfo;
                    if (ai.packageName.equals(context.getPackageName())) {
                        className = ai.name;
                        break;
                    }
                }
                if (className != null) {
                    try {
                        // Setting an explicit class targets that receiver alone; any failure, such
                        // as a missing class, is swallowed.
                        intent.setClass(context, Class.forName(className));
                        context.sendBroadcast(intent);
                    }
                    catch (Exception e) {
                        // Ignore
                    }
                }
            }
        }
        // Returns null when no instance exists or it is not an HceManager.
        if (hce != null) {
            if (hce instanceof HceManager) {
                return (HceManager)hce;
            }
        }
        return null;
    }

    /**
     * Sends the intent as a local broadcast if a receiver takes it. Otherwise a copy is
     * queued on the HCE instance and, if it is idle, processing is scheduled in one second.
     * @param context
     * @param intent
     */
    public static void queueIntent(final Context context, final Intent intent) {
        if (context == null)
            return;

        final LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
        // sendBroadcast returns true when at least one registered receiver matched, and in that
        // case nothing is queued.
        if (lbm.sendBroadcast(intent))
            return;

        final HceManager hce = getHceInstance(context);
        if (hce == null)
            return;

        // A copy is queued so later changes the caller makes to its intent do not reach the queued
        // one.
        final Intent intentClone = new Intent(intent);
        synchronized (hce.timerLock) {
            // return value unused
            intentClone.getAction();
            hce.pendingIntents.add(intentClone);
            // While busy, new intents only accumulate; the timer is armed only on the transition
            // from idle.
            if (hce.busy == false) {
                synchronized (hce.timerLock) {
                    // Any previous timer is cancelled through cancelTimer before the timer fields
                    // are replaced.
                    hce.cancelTimer();
                    hce.timer = new Timer();
                    hce.timerTask = new TimerTask() {

                        @Override
                        public void run() {
                            hce.loopOnIntents();
                        }
                    };
                    // The delay is 1000 ms, so intents queued within that second are handled by
                    // the same loopOnIntents run.
                    hce.timer.schedule(hce.timerTask, 1000);
                }
                // Nothing in this method clears busy again.
                hce.busy = true;
            }
        }
    }

    // Intentionally empty.
    public static void logTrace() {
    }

    /**
     * True only while the keyguard is showing and secured; an unlocked device or a device with no
     * secure lock returns false.
     */
    public static boolean isLockedAndSecure(Context context) {
        final KeyguardManager kgMgr = (KeyguardManager)(context.getSystemService(Context.KEYGUARD_SERVICE));
        if (kgMgr.isKeyguardLocked() && kgMgr.isKeyguardSecure())
            return true;
        return false;
    }

    // Intentionally empty.
    public static void logDebug() {
    }

    // Intentionally empty.
    public static void logInfo() {
    }

    // Intentionally empty.
    public static void logWarning() {
    }

    // Intentionally empty.
    public static void logError() {
    }
}
