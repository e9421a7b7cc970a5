/*
 * Int level constants: minimum 0, default 30, maximum 80.
 */
package app.core;

public final class Thresholds {
    public static final int DEFAULT_LEVEL = 30;
    public static final int MAX_LEVEL = 80;
    public static final int MIN_LEVEL = 0;
}
