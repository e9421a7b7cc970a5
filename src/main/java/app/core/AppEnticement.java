/*
 * Holds one eagerly created shared instance; the private constructor keeps other classes from
 * making more.
 */
package app.core;

public final class AppEnticement {
    public final static AppEnticement instance;
    static {
        instance = new AppEnticement();
    }

    private AppEnticement() {}
}
