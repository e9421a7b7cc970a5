package app.core;

/**
 * Writes a feature's value into a session.
 */
public final class SessionValueStore {

    private SessionValueStore() {
    }

    public static void put(LoginSession session, Feature2 feature, SessionValue value) {
        session.sessionValues.put(feature, value);
    }
}
