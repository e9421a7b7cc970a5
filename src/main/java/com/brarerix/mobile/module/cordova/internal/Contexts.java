package com.brarerix.mobile.module.cordova.internal;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;

/**
 * Utilities for {@link android.content.Context}.
 */
public final class Contexts {

    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    private static final String PARAMETER_APPLICATION_VERSION_UNKNOWN = "unknown";

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    private Contexts() {
        super();
    }

    // -------------------------------------------------------------------------
    // Published Methods
    // -------------------------------------------------------------------------

    /**
     * Returns version of the application.
     *
     * @param context The context to determine the application version of.
     *
     * @return version of the application.
     */
    public static String getApplicationVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (NameNotFoundException e) {
            return PARAMETER_APPLICATION_VERSION_UNKNOWN;
        }
    }

    /**
     * Check whether the current device is a tablet.
     *
     * @param context The context to extract the {@link android.content.res.Resources Resources} from to check if the current device is a tablet.
     *
     * @return true if the current device is a tablet.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
