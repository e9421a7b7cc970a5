package app.core;

import java.math.BigDecimal;

/** UI state of the split-bill divider: the divisor, the resulting amount and which stepper buttons are enabled. */
public final class SplitBillData {
    public final Integer divisor;
    public final BigDecimal amountInCents;
    public final boolean decrementEnabled;
    public final boolean incrementEnabled;

    public SplitBillData(Integer divisor, BigDecimal amountInCents, boolean decrementEnabled, boolean incrementEnabled) {
        this.divisor = divisor;
        this.amountInCents = amountInCents;
        this.decrementEnabled = decrementEnabled;
        this.incrementEnabled = incrementEnabled;
    }
}
