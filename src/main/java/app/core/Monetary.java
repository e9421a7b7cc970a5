package app.core;

import java.math.BigDecimal;
import java.util.Currency;

/** An amount in a currency (BasketMappersKt.toMonetary). */
public final class Monetary {
    public final Currency currency;
    public final BigDecimal amount;

    public Monetary(Currency currency, BigDecimal amount) {
        this.currency = currency;
        this.amount = amount;
    }
}
