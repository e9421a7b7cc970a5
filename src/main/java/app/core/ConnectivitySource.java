/*
 * Connectivity sources, each with an integer id from -1 to 2 that matches its declaration position
 * minus one.
 */
package app.core;

public enum ConnectivitySource {
    NONE(-1),
    DEFAULT(0),
    TELEPHONY_MANAGER(1),
    ANDROID(2);

    private final int ordinal;

    ConnectivitySource(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * Shifts the id by one to index values(): -1 gives NONE, 2 gives ANDROID, and any other id
     * returns null.
     */
    public static ConnectivitySource fromInt(int x) {
        if (x >= -1 && x <= 2)
            return values()[x + 1];
        else
            return null;
    }

    public final int getId() {
        return ordinal;
    }
}
