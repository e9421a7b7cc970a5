package app.core;

import android.content.Context;

/** Tracks the steps of a contactless payment in the app's analytics. */
public final class CardOperations {
    public final Context context;
    public final Analytics analytics;

    public CardOperations(Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }
}
