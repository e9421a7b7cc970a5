/*
 * Serializable holder bundling a raw amount and currency with a title, a description and two
 * Money2 values.
 */
package app.core;

import java.io.Serializable;

public final class AmountInfo implements Serializable {
    public String amount;
    public String currency;
    public String title;

    public Money2 primaryAmount;

    public Money2 secondaryAmount;

    public String description;
}
