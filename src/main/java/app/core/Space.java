package app.core;

/**
 * A spacing row of the basket approval list, below its content.
 */
public final class Space {
    public static final Space INSTANCE = new Space();

    private Space() {
    }
}
