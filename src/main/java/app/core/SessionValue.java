package app.core;

/**
 * State of a feature in the current session (see {@link Feature2}); the names are the values the
 * backend sends and receives.
 */
public enum SessionValue {
    ACTIVE,
    INACTIVE,
    OFF;

    public boolean isActive() {
        return this == ACTIVE;
    }
}
