package app.core;

import android.content.Context;

/**
 * Gives access to the app's resources, shared by ReactiveRequestFactory and ReactiveClientImpl.
 */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }
}
