package app.core;

import android.content.Context;

/**
 * oneapp.inbox.InboxInjector: what the host app hands to InboxFragment (its inboxInjector) so the
 * inbox screens can work: a context for strings, the app's analytics, the messages repository and
 * the inbox configuration. InboxInternalInjector builds the screens' objects from it.
 */
public final class InboxInjector {
    public final Context context;
    public final Analytics analytics;
    public final InboxRepository repository;
    public final InboxConfiguration configuration;

    public InboxInjector(Context context, Analytics analytics, InboxRepository repository, InboxConfiguration configuration) {
        this.context = context;
        this.analytics = analytics;
        this.repository = repository;
        this.configuration = configuration;
    }
}
