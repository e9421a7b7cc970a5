package app.core;

/**
 * Holds the pending onboarding session token for the whole process. Callers clear it by setting
 * token to null.
 */
public final class SessionHolder3 {
    private static SessionHolder3 instance;
    public ExpirableToken token;

    private SessionHolder3() {
    }

    public static synchronized SessionHolder3 getInstance() {
        if (instance == null) {
            instance = new SessionHolder3();
        }
        return instance;
    }
}
