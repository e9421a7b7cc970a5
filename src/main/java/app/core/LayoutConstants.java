/*
 * Holds shared integer sizes: large, medium and zero.
 */
package app.core;

public final class LayoutConstants {
    public static final int sizeLarge = 108;
    public static final int sizeMedium = 80;
    public static final int sizeNone = 0;
}
