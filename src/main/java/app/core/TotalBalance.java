package app.core;

import java.math.BigDecimal;
import java.util.Currency;

/** The sum of a group's balances, shown below the group. */
public final class TotalBalance {
    public final BigDecimal amount;
    public final Currency currency;

    public TotalBalance(BigDecimal amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
