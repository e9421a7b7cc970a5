/*
 * Holds one public, mutable static string that starts out null.
 */
package app.core;

public final class Defaults {

    public static String text;
}
