package com.brarerix.mobile.moneytransfer;

import app.core.AgreementOperationType;
import app.core.MoneyTransferBundleData;
import app.core.MoneyTransferSchedule;
import java.math.BigDecimal;

/**
 * What a caller prefills in the money transfer form before it opens: the paying account, the
 * operation, the amount, the payee, description and payment reference, and the schedule.
 * Callers fill it through a Function1&lt;MoneyTransferParameters, Unit&gt; configurer.
 */
public final class MoneyTransferParameters {
    /** Operation when the caller gives none. */
    public static final AgreementOperationType DEFAULT_OPERATION_TYPE = AgreementOperationType.TRANSFER;
    /** Amount when the caller gives none. */
    public static final BigDecimal DEFAULT_AMOUNT = BigDecimal.ZERO;

    /** The paying account as the transfer form shows it. */
    public MoneyTransferBundleData fromAccount;
    /** Id of the agreement the form starts from, when it is opened from an agreement. */
    public String agreementId;
    public AgreementOperationType operationType = DEFAULT_OPERATION_TYPE;
    public BigDecimal amount = DEFAULT_AMOUNT;
    /** Payee's name. */
    public String accountToName = "";
    /** Payee's account number (IBAN); null when the payee is still to be picked. */
    public String accountToNumber;
    public String description = "";
    /** Payment reference, if any. */
    public String reference;
    /** Null for a transfer executed at once. */
    public MoneyTransferSchedule schedule;
    /** Whether the form comes prefilled from an existing order (shown for review, not typed in). */
    public boolean prefilled;
}
