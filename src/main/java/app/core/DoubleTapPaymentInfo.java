package app.core;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;

/**
 * Amount of a double-tap mobile payment: what the terminal asked for at the first tap, shown on the
 * start-payment screen (StartPaymentFragment.setPaymentInfo) while the card waits for the second tap.
 */
public final class DoubleTapPaymentInfo {
    public final BigDecimal amount;
    public final Currency currency;

    public DoubleTapPaymentInfo(BigDecimal amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleTapPaymentInfo)) {
            return false;
        }
        DoubleTapPaymentInfo that = (DoubleTapPaymentInfo) other;
        return Objects.equals(amount, that.amount) && Objects.equals(currency, that.currency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, currency);
    }

    @Override
    public String toString() {
        return "DoubleTapPaymentInfo(amount=" + amount + ", currency=" + currency + ")";
    }
}
