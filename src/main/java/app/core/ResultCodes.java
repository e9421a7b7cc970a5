/*
 * Holds integer result constants, each named after its own value and grouped into loose blocks.
 * Because they are compile-time constants, users inline them, so changing a value means
 * recompiling every class that reads it.
 */
package app.core;

public final class ResultCodes {

    public static final int CODE_0 = 0;
    public static final int CODE_2 = 2;

    public static final int CODE_5 = 5;
    public static final int CODE_16 = 16;

    public static final int CODE_33 = 33;
    public static final int CODE_35 = 35;
    public static final int CODE_36 = 36;
    public static final int CODE_37 = 37;
    public static final int CODE_38 = 38;
    public static final int CODE_39 = 39;
    public static final int CODE_46 = 46;

    public static final int CODE_71 = 71;
    public static final int CODE_72 = 72;
    public static final int CODE_73 = 73;
    public static final int CODE_74 = 74;
    public static final int CODE_75 = 75;
    public static final int CODE_76 = 76;
    public static final int CODE_77 = 77;
    public static final int CODE_78 = 78;
    public static final int CODE_79 = 79;
    public static final int CODE_80 = 80;
    public static final int CODE_108 = 108;

    /**
     * Declared after CODE_108 although its value is lower, so the blocks are not sorted by value.
     */
    public static final int CODE_22 = 22;

}
