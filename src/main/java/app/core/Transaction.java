/*
 * Plain serializable record for one transaction or pending order. All fields are public and
 * mutable, with no checks on their values.
 */
package app.core;

import java.io.Serializable;
import java.util.Date;

public final class Transaction
        implements Serializable {
    public String iban;
    public String location;
    public String bic;
    public String memo;
    public String reference;
    public String country;
    public String category;
    public String currency;
    public Date date;
    public String details;
    public String channel;
    public String counterparty;
    /**
     * Held as a whole-number long, unlike the BigDecimal amounts used in AmountEntry.
     */
    public long amount;
    public OrderType orderType;
    public String subtype;
    public String accountName;
    /** Shown title of a pending order: a payment's description, or a saving's two titles. */
    public String title;
    public String titleStart;
    public String titleEnd;
    public String savingsAccountNumber;
}
