package app.core;

import android.content.SharedPreferences;

/**
 * Where the scanner's data files come from (BlobFactory): kept in the scanner's preferences.
 */
public final class BlobSource {

    final SharedPreferences preferences;

    public BlobSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
