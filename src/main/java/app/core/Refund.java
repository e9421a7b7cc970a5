package app.core;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;

/** A refund of a direct debit: the debited transaction, both accounts, the amount and its state. */
public final class Refund implements Serializable {
    public String id;
    public String debtorAccountIban;
    public String accountName;
    public String transactionId;
    public String fromAccountNumber;
    public String fromAccountName;
    public String counterAccountNumber;
    public String counterAccountName;
    public BigDecimal amount;
    public Currency currency;
    public Date date;
    public Integer refundDays;
    public Boolean showRefundPeriod;
    public RefundStatus status;
}
