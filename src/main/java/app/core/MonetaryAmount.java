/*
 * Pairs a currency with a whole count of cents. Instances come from Companion.of and compare by
 * value, so amounts with equal currency and cents are equal and hash alike.
 */
package app.core;

import java.math.BigInteger;
import java.util.Currency;
import java.util.Objects;

/**
 * An amount of money in a basket: a currency and a whole number of cents.
 */
public final class MonetaryAmount {
    public static final Companion Companion = new Companion();

    public final Currency currency;
    public final BigInteger cents;

    private MonetaryAmount(Currency currency, BigInteger cents) {
        this.currency = currency;
        this.cents = cents;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonetaryAmount)) {
            return false;
        }
        MonetaryAmount that = (MonetaryAmount) other;
        // Objects.equals accepts null fields, and BigInteger equality is by value, so two
        // separately built amounts of 100 cents match.
        return Objects.equals(this.currency, that.currency) && Objects.equals(this.cents, that.cents);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(this.currency, this.cents);
    }

    public static final class Companion {
        private Companion() {
        }

        public MonetaryAmount of(Currency currency, BigInteger cents) {
            return new MonetaryAmount(currency, cents);
        }
    }
}
