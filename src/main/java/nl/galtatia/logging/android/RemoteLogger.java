package nl.galtatia.logging.android;

import android.content.Context;

import app.core.LogMessage;
import app.core.SessionLogger;
import nl.galtatia.mrtd.model.ReadIDSession;

/**
 * Hands out the session logger of a ReadID session (part of the ReadID logging SDK; kept with the
 * project's sources because its logger, SessionLogger, is). Every call for the same session object
 * returns the same logger, so the steps of one read (reader start, tag discovery, the read task)
 * all fill one log record. One read runs at a time: asking for another session replaces the logger
 * kept.
 */
public final class RemoteLogger {
    private static final Object LOCK = new Object();
    private static ReadIDSession currentSession;
    private static SessionLogger currentLogger;

    private RemoteLogger() {
    }

    /** The context is not kept. A null session gets a logger of its own on every call. */
    public static SessionLogger getInstance(Context context, ReadIDSession session) {
        synchronized (LOCK) {
            if (session == null) {
                return new SessionLogger(new LogMessage(), null);
            }
            if (currentLogger == null || currentSession != session) {
                currentSession = session;
                currentLogger = new SessionLogger(new LogMessage(), session);
            }
            return currentLogger;
        }
    }
}
