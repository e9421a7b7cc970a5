/*
 * Models a Gson-mapped payload with a string id and a boolean value, both final and bound to the
 * JSON keys "id" and "value". The public constructors go through a mask-based constructor that
 * picks defaults, then through one that rejects a null id. A private helper builds the parameter
 * name for that null check from a static character table.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestPush {
    private static char[] encodedChars = {'4', 'f'};
    private static int roundCounter = 1;
    private static int roundState;

    @SerializedName("id")
    private final String requestId;

    @SerializedName("value")
    private final boolean value;

    public PaymentRequestPush() {
        this(null, false, 3);
    }

    // Uses the default value for each argument whose bit is set in the mask.
    private PaymentRequestPush(String requestId, boolean value, int defaults) {
        // Bit 1 replaces the id with its default and bit 2 forces value to true, so mask 3 uses
        // both defaults and mask 1 keeps the caller's value.
        this((defaults & 1) != 0 ? "payment_request_push" : requestId, (defaults & 2) != 0 ? true : value);
    }

    private PaymentRequestPush(String requestId, boolean value) {
        Intrinsics.checkParameterIsNotNull(requestId, decode(new int[]{0, 2, 0, 0}, new byte[]{1, 1}, false).intern());
        this.requestId = requestId;
        this.value = value;
    }

    public PaymentRequestPush(boolean value) {
        this(null, value, 1);
    }

    // Rebuilds an obfuscated string from the character table.
    private static String decode(int[] params, byte[] bits, boolean reverse) {
        // The steps run in order: copy length chars from offset, optionally unfold them through
        // bits, rotate left, optionally reverse, then subtract shift from each char.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(encodedChars, offset, source, 0, length);
        char[] chars = source;
        if (bits != null) {
            chars = new char[length];
            int previous = 0;
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    // Each output char is twice the input char, plus one when its bit is 1, minus
                    // the previous output char, starting from zero.
                    chars[i] = (char) ((source[i] << 1) + 1 - previous);
                } else {
                    chars[i] = (char) ((source[i] << 1) - previous);
                }
                previous = chars[i];
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // The first rotation chars move to the end, so abcd with rotation 1 becomes bcda.
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                roundCounter = (roundState + 61) % 128;
                result[i] = chars[length - i - 1];
            }
        } else {
            result = chars;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                roundState = (roundCounter + 9) % 128;
                result[i] = (char) (result[i] - params[2]);
            }
        }
        return new String(result);
    }
}
