package app.core;

import java.math.BigInteger;

/**
 * An amount in a basket as the backend sends it, in euro cents ("valueInEuroCents", preferred) or
 * in cents ("valueInCents").
 */
public final class AmountDto {
    private BigInteger valueInCents;
    private BigInteger valueInEuroCents;

    public final BigInteger getValueInCents() {
        return this.valueInCents;
    }

    public final BigInteger getValueInEuroCents() {
        return this.valueInEuroCents;
    }
}
