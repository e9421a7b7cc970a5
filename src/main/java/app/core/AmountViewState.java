package app.core;

import java.math.BigDecimal;

/** What the amount sheet shows while the user types: the pending from/to amounts and direction. */
public final class AmountViewState {
    public final BigDecimal fromAmount;
    public final BigDecimal toAmount;
    public final FilterTransactionAspect type;

    public AmountViewState(BigDecimal fromAmount, BigDecimal toAmount, FilterTransactionAspect type) {
        this.fromAmount = fromAmount;
        this.toAmount = toAmount;
        this.type = type;
    }
}
