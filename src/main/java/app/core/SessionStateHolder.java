package app.core;

public final class SessionStateHolder {
    /**
     * Created lazily by callers that find it null; this class never assigns it.
     */
    public static SessionStateHolder instance;
    public LoginSession state;

    public SessionStateHolder() {
        LoginSession current = new LoginSession();
        if (this.state != null) {
            copyKeepAfterLogout(this.state, current);
        }
        this.state = current;
    }

    /** Ends the session: a new logged-out session, keeping the values that survive a logout. */
    public void clear() {
        LoginSession current = new LoginSession();
        copyKeepAfterLogout(this.state, current);
        this.state = current;
    }

    // Carries over the values of features flagged to survive a logout.
    public static void copyKeepAfterLogout(LoginSession from, LoginSession to) {
        for (Feature2 feature : Feature2.values()) {
            if (feature.getKeepAfterLogout()) {
                // Features with no stored value are skipped, so the target keeps whatever it
                // already holds for them.
                SessionValue value = from.sessionValues.get(feature);
                if (value != null) {
                    SessionValueStore.put(to, feature, value);
                }
            }
        }
    }
}
