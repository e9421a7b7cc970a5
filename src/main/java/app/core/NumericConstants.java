/*
 * Holds named int constants; each is a compile-time constant that Java inlines into callers, so
 * changing one requires recompiling them.
 */
package app.core;

public final class NumericConstants {
    public static final int valueOne = 1;
    public static final int valueZero = 0;
    public static final int valueEighty = 80;
    public static final int valueNinetyTwo = 92;
    public static final int valueFour = 4;
    public static final int valueOneHundredThree = 103;
    public static final int valueOneHundredTen = 110;
}
