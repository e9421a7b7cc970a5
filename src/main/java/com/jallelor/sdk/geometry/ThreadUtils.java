/*
 * Static helpers for clamping numbers, choosing a non-null option, Base64 encoding without line
 * breaks, and running tasks on the Android main thread through one shared Handler.
 */
package com.jallelor.sdk.geometry;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

public class ThreadUtils {

    /**
     * Bound to the main Looper when the class loads, so every task posted here runs on the main
     * thread whatever the caller's thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Applies the upper bound first, then the lower one, so the result is min whenever min exceeds
     * max. For example, clamp(5, 0, 3) gives 3.
     */
    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static <T> T firstNonNull(T option1, T option2) {
        return option1 != null ? option1 : option2;
    }

    public static String base64Encode(byte[] data) {
        // NO_WRAP keeps the output on one line with no newline characters.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        mainHandler.postDelayed(task, delayMillis);
    }

    // Runs the task at once when already on the main thread, else posts it there.
    public static void runOnUi(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
