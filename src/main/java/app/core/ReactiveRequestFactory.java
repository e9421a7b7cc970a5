package app.core;

import android.content.Context;

/**
 * Builds the feature-flag client's requests for this app.
 */
public final class ReactiveRequestFactory {
    public final Context context;
    public final ResourceProvider resourceProvider;

    public ReactiveRequestFactory(Context context, ResourceProvider resourceProvider) {
        this.context = context;
        this.resourceProvider = resourceProvider;
    }
}
