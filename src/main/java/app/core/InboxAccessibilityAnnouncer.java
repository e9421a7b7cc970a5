package app.core;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * Collects the sentences the inbox screens want spoken by the accessibility service. Each one
 * is posted once; the screen hosting the inbox observes {@link #announcement} and announces it.
 */
public final class InboxAccessibilityAnnouncer {
    /** For resolving the announced strings. */
    public final Context context;
    public final MutableLiveData<Consumable<String>> announcement = new MutableLiveData<>();

    public InboxAccessibilityAnnouncer(Context context) {
        this.context = context;
    }
}
