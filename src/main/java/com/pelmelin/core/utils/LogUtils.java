/*
 * Static logging entry points, one pair per level, each taking a tag and message with an optional
 * throwable; isDebugEnabled reads the debug flag from the configuration held by ReadIDData.
 */
package com.pelmelin.core.utils;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.Configuration;

import app.core.ApiMarker;

@ApiMarker
public class LogUtils {
    /**
     * Yields false when ReadIDData has no configuration, so the check is usable before any
     * configuration is set.
     */
    private static boolean isDebugEnabled() {
        Configuration configuration = ReadIDData.getConfiguration();
        return configuration != null && configuration.isDebugEnabled();
    }

    public static void e(String tag, String text) {
    }

    public static void e(String tag, String text, Throwable throwable) {
    }

    public static void d(String tag, String text) {
        isDebugEnabled();
    }

    public static void d(String tag, String text, Throwable throwable) {
        isDebugEnabled();
    }

    public static void i(String tag, String text) {
        isDebugEnabled();
    }

    public static void i(String tag, String text, Throwable throwable) {
        isDebugEnabled();
    }

    public static void w(String tag, String text) {
        isDebugEnabled();
    }

    public static void w(String tag, String text, Throwable throwable) {
        isDebugEnabled();
    }

    public static void v(String tag, String text) {
    }

    public static void v(String tag, String text, Throwable throwable) {
    }
}
