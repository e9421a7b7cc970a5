/*
 * Integer result code constants: 108, 109 and zero.
 */
package app.core;

public final class ResultCodes2 {
    public static final int CODE_108 = 108;
    public static final int CODE_109 = 109;
    public static final int CODE_ZERO = 0;

}
