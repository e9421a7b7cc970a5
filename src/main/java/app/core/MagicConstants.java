/*
 * Holds two package-visible, mutable integer values shared within this package.
 */
package app.core;

public final class MagicConstants {
    static int magicA = 54152;
    static int magicB = 50968;
}
