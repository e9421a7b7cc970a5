package app.core;

import android.content.Context;

/** Gives the payment screens the context they read the connectivity state from. */
public final class NetUtils {
    public final Context context;

    public NetUtils(Context context) {
        this.context = context;
    }
}
