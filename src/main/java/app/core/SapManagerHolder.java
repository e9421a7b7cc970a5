/*
 * Keeps one process-wide SapManager, built by init from the application context and handed out by
 * requireSapManager. Building it reads a licence key from the default shared preferences, or from
 * the manifest meta-data under the same name when preferences lack it. The key is installed only
 * if it is non-empty. Both methods lock the class monitor. requireSapManager throws until init has
 * run, and each init call replaces the instance.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import io.scanbot.sap.SapManager;

import java.nio.charset.Charset;

/**
 * Thread-safe holder class for {@link SapManager} instance.
 */
public class SapManagerHolder {

    /**
     * Written only by init and read only by requireSapManager, both under the class lock; it stays
     * null until init has run.
     */
    private static SapManager sapManager;

    private static SapManager createSapManager(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SapManager sapManager = new SapManager();

        String licenceKey = null;
        // A key present in preferences wins even when it is empty, in which case nothing is
        // installed and the manifest is not consulted.
        if (prefs.contains("SCANBOT_SDK_LICENSE_KEY")) {
            licenceKey = prefs.getString("SCANBOT_SDK_LICENSE_KEY", "");
        } else {
            Bundle metaData = null;
            try {
                metaData = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData;
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            if (metaData != null && metaData.containsKey("SCANBOT_SDK_LICENSE_KEY")) {
                licenceKey = metaData.getString("SCANBOT_SDK_LICENSE_KEY");
            }
        }

        if (!TextUtils.isEmpty(licenceKey)) {
            // The key is passed as ASCII bytes with a trailing NUL char appended.
            sapManager.install(context, (licenceKey + '\000').getBytes(Charset.forName("ASCII")));
        }

        return sapManager;
    }

    /**
     * Initialize thread-safe holder for Scanbot SDK.
     *
     * @param context The context the sap manager is installing in.
     */
    public static void init(Context context) {
        synchronized (SapManagerHolder.class) {
            sapManager = createSapManager(context.getApplicationContext());
        }
    }

    /**
     * Get {@link SapManager} instance.
     *
     * @return instance of {@link SapManager}.
     */
    public static SapManager requireSapManager() {
        synchronized (SapManagerHolder.class) {
            if (sapManager == null) {
                throw new IllegalStateException("Scanbot SDK is not initialized. Please use ScanbotSDKInitializer.class for the first SDK initialization.");
            }
            return sapManager;
        }
    }
}
