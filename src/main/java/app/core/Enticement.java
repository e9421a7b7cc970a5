/*
 * Exposes one shared instance, created at class initialization, with a private constructor.
 */
package app.core;

public final class Enticement {
    public final static Enticement instance;

    static {
        instance = new Enticement();
    }

    private Enticement() {}
}
