/*
 * Holds two integer timeout values shared as compile-time constants.
 */
package app.core;

public final class NfcConstants {
    public static final int TIMEOUT_A = 25;
    public static final int TIMEOUT_D = 80;
}
