/*
 * Carries an Android Context in one public final field, set once.
 */
package app.core;

import android.content.Context;

/** Context carrier */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
