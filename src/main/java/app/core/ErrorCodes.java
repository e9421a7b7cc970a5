/*
 * Groups three compile-time int constants: LIMIT, MIN_CODE and RETRY_CODE.
 */
package app.core;

public final class ErrorCodes {
    public static final int LIMIT = 80;
    public static final int MIN_CODE = 0;
    public static final int RETRY_CODE = 13;
}
