/*
 * Declares three public integer constants with the values 80, 108 and 0.
 */
package app.core;

public final class CodeConstants {
    public static final int CODE_EIGHTY = 80;
    public static final int CODE_ONE_HUNDRED_EIGHT = 108;
    public static final int CODE_ZERO = 0;

}
