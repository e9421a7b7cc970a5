package app.core;

import android.content.Context;

/** Gives the HCE service the context it reads the display state from. */
public final class DisplayUtils {
    public final Context context;

    public DisplayUtils(Context context) {
        this.context = context;
    }
}
