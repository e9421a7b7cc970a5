package app.core;

import android.content.Intent;

public final class JobIntentCheck {
    /** True when the intent carries no usable job settings. */
    public static boolean isJobSettingsMissing(final Intent intent) {
        // An empty string counts as missing, just like a null intent, null extras or an absent
        // extra.
        return intent == null
                || intent.getExtras() == null
                || intent.getStringExtra("misnap.miteksystems.com.JobSettings") == null
                || intent.getStringExtra("misnap.miteksystems.com.JobSettings").isEmpty();
    }
}
