/*
 * Holds one shared instance; the private constructor keeps INSTANCE the only one.
 */
package app.core;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
    private DefaultHolder() {
    }
}
