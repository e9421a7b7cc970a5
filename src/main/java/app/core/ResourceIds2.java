/*
 * Two static integer-array tables and a run of integer index constants, all kept in the nested
 * Attrs class with nothing computed at runtime.
 */
package app.core;

public final class ResourceIds2 {
  public static final class Attrs {
    /**
     * Nine entries in ascending order, so only the index constants 0 through 8 fall inside this
     * array. The array reference is final but its elements can still be written.
     */
    public static final int[] altSlots = new int[]{
        2130968713,
        2130968889,
        2130969195,
        2130969302,
        2130969424,
        2130969472,
        2130969479,
        2130969481,
        2130969523
    };
    /**
     * Indices 9 through 12 stay in bounds only for defaultSlots, which has 13 entries.
     */
    public static final int slotNine = 9;
    public static final int slotTen = 10;
    public static final int slotEleven = 11;
    public static final int slotTwelve = 12;
    /**
     * Thirteen entries in ascending order, so every index constant in this class, 0 through 12, is
     * a valid position here.
     */
    public static final int[] defaultSlots = new int[]{
        2130968649,
        2130968713,
        2130968866,
        2130968879,
        2130969195,
        2130969302,
        2130969424,
        2130969428,
        2130969472,
        2130969479,
        2130969481,
        2130969649,
        2130969743
    };
    /**
     * Values run from 0 to 8 and are in bounds for both arrays.
     */
    public static final int slotZero = 0;
    public static final int slotOne = 1;
    public static final int slotTwo = 2;
    public static final int slotThree = 3;
    public static final int slotFour = 4;
    public static final int slotFive = 5;
    public static final int slotSix = 6;
    public static final int slotSeven = 7;
    public static final int slotEight = 8;
  }

}
