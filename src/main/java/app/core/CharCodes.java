/*
 * Holds int constants, each named after its own value, with no behavior or state.
 */
package app.core;

/**
 * These static final int literals are compile-time constants, so callers copy their values in when
 * compiled.
 */
public final class CharCodes {
    public static final int CODE_0 = 0;
    public static final int CODE_44 = 44;
    public static final int CODE_61 = 61;
    public static final int CODE_63 = 63;
    public static final int CODE_80 = 80;
    public static final int CODE_107 = 107;
    public static final int CODE_110 = 110;
    public static final int CODE_94 = 94;
    public static final int CODE_95 = 95;
}
