package app.core;

/**
 * Shared key helpers of the security module.
 */
public final class KeyConstants {
    public static final KeyParser keyParser = new KeyParser();

    private KeyConstants() {
    }
}
