package app.core;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The digits of one PIN entry of the set-PIN screen. Immutable: append/deleteLast give a new
 * value, so the entries array of PinEntries is updated by replacing an element. The digits are
 * only handed out through read(), which passes a copy and wipes it afterwards.
 */
public final class PinDigits {

    public static final PinDigits EMPTY = new PinDigits(new char[0]);

    private final char[] digits;

    private PinDigits(char[] digits) {
        this.digits = digits;
    }

    public final int length() {
        return digits.length;
    }

    public final PinDigits append(char digit) {
        char[] longer = Arrays.copyOf(digits, digits.length + 1);
        longer[digits.length] = digit;
        return new PinDigits(longer);
    }

    /** Drops the last digit; an empty entry stays empty. */
    public final PinDigits deleteLast() {
        if (digits.length == 0) {
            return this;
        }
        return new PinDigits(Arrays.copyOf(digits, digits.length - 1));
    }

    /** Gives the reader a copy of the digits and wipes that copy when the reader returns. */
    public final void read(Function1<? super char[], Unit> reader) {
        char[] copy = digits.clone();
        try {
            reader.invoke(copy);
        } finally {
            Arrays.fill(copy, '\0');
        }
    }

    /** The digits as the ASCII buffer the PIN verifiers are computed from. */
    public final AsciiBuffer toAsciiBuffer() {
        AsciiBuffer buffer = new AsciiBuffer(Math.max(digits.length, 1));
        for (char digit : digits) {
            buffer.append(digit);
        }
        return buffer;
    }
}
