package app.core;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * The id under which this installation reports to Sentry
 * (com.brarerix.mobile.errorreporting.sentry.SentryIdProvider): made once from the uuid factory,
 * then kept in the SentryIdKeeper's preferences.
 */
public final class SentryIdProvider {
    private final SentryIdKeeper sentryIdKeeper;
    private final Function0<UUID> uuidFactory;

    public SentryIdProvider(SentryIdKeeper sentryIdKeeper, Function0<UUID> uuidFactory) {
        this.sentryIdKeeper = sentryIdKeeper;
        this.uuidFactory = uuidFactory;
    }

    public String getSentryId() {
        String id = sentryIdKeeper.prefs.getString("SENTRY_ID_PROP_NAME", null);
        if (id == null) {
            id = uuidFactory.invoke().toString();
            sentryIdKeeper.putSentryId(id);
        }
        return id;
    }
}
