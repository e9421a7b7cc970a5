/*
 * Stores one status code in the app's private shared preferences. setStatus saves the code string
 * of a StatusCode2. getStatus reads it back through StatusCode2.fromString and falls back to
 * UNKNOWN's code when nothing has been stored yet.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/** Keeps the fingerprint status of this device in the app's private preferences. */
public final class FingerprintStorage {
    private static final String PREFERENCES_NAME = "fingerprint_storage";
    private static final String KEY_STATUS = "status";
    private final SharedPreferences preferences;

    public FingerprintStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public final void setStatus(StatusCode2 status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value, so an immediate getStatus returns it.
        preferences.edit().putString(KEY_STATUS, status.getCode()).apply();
    }

    public final StatusCode2 getStatus() {
        return StatusCode2.fromString(preferences.getString(KEY_STATUS, StatusCode2.UNKNOWN.getCode()));
    }
}
