package app.core;

import java.math.BigDecimal;

/** Amount and currency of a PIS payment (backend JSON "instructedAmount"). */
public final class InstructedAmount {
    public final BigDecimal amount;
    public final String currency;

    public InstructedAmount(BigDecimal amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
