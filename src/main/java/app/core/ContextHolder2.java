package app.core;

import android.content.Context;

/**
 * Holds a context for those that read its resources later.
 */
public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
