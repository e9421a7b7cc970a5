package com.webtrekk.webtrekksdk.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * Stand-in for HelperFunctions of the Webtrekk Android SDK (com.webtrekk.webtrekksdk:WebtrekkSDK),
 * which no registry here serves: only the ever id, the visitor id the SDK keeps for the app's
 * installation, made on first use and stored in the SDK's preferences.
 */
public final class HelperFunctions {
    private static final String PREFERENCES = "webtrekk_preferences";
    private static final String EVER_ID = "everId";

    private HelperFunctions() {
    }

    public static String getEverId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String everId = preferences.getString(EVER_ID, null);
        if (everId == null) {
            everId = "6" + System.currentTimeMillis() / 1000 + String.format("%08d", new SecureRandom().nextInt(100000000));
            preferences.edit().putString(EVER_ID, everId).apply();
        }
        return everId;
    }
}
