package app.core;

import android.content.Context;

/**
 * The app's subscription selection source, built over the application context.
 */
public final class SubscriptionSelectionProviderImpl implements SubscriptionSelectionProvider {
    private final Context context;

    public SubscriptionSelectionProviderImpl(Context context) {
        this.context = context;
    }
}
