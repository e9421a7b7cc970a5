/*
 * Holds one process-wide ReadIdSession in a static field. setSession replaces it, getSession
 * returns it or null, and discard clears it.
 */
package app.core;

public final class SessionHolder2 {
    public static final SessionHolder2 INSTANCE = new SessionHolder2();
    private static ReadIdSession session;

    private SessionHolder2() {
    }

    public static final void discard() {
        session = null;
    }

    public static final ReadIdSession getSession() {
        return session;
    }

    public static final void setSession(ReadIdSession readIdSession) {
        session = readIdSession;
    }
}
