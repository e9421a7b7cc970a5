package app.core;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

/** Helpers for amounts the backend gives in cents, and copies of values that must not be shared. */
public final class Money {
    /** Cents per unit: an amount in cents divided by this gives the amount in units. */
    public static final BigDecimal UNIT = BigDecimal.valueOf(100L);
    public static final BigDecimal UNIT_DIVISOR = UNIT;
    public static final BigDecimal HUNDRED = UNIT;

    private Money() {
    }

    /** A copy of the bytes, or null for null. */
    public static byte[] copy(byte[] data) {
        return data != null ? Arrays.copyOf(data, data.length) : null;
    }

    public static byte[] copyOf(byte[] data) {
        return copy(data);
    }

    /** A copy of the date, so the holder can't change it; null for null. */
    public static Date formatDate(Date date) {
        return date != null ? new Date(date.getTime()) : null;
    }
}
