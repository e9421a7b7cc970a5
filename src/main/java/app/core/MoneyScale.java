package app.core;

import java.math.BigDecimal;

/**
 * Amounts from the backend come in cents; dividing by this divisor gives the amount in units.
 */
public final class MoneyScale {

    private static final BigDecimal CENTS_PER_UNIT = BigDecimal.valueOf(100);

    private MoneyScale() {
    }

    public static BigDecimal divisor() {
        return CENTS_PER_UNIT;
    }
}
