package app.core;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** An amount in a currency with its display text (e.g. "€ 12,50"), Dutch notation. */
public final class Amount2 {
    public final Currency currency;
    public final BigDecimal amount;
    public final String formatted;

    public Amount2(Currency currency, BigDecimal amount) {
        this.currency = currency;
        this.amount = amount;
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("nl", "NL"));
        format.setCurrency(currency);
        format.setMinimumFractionDigits(currency.getDefaultFractionDigits() < 0 ? 2 : currency.getDefaultFractionDigits());
        this.formatted = format.format(amount);
    }
}
