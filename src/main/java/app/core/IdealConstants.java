/*
 * Holds plain int constants, each named after its literal value, with no logic or shared state.
 */
package app.core;

public final class IdealConstants {
    public static final int value52 = 52;
    public static final int value0 = 0;
    public static final int value32 = 32;
    public static final int value80 = 80;
    public static final int value53 = 53;
    public static final int value103 = 103;
    public static final int value110 = 110;
}
