package app.core;

import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The payment a PIS (payment initiation) request asks the user to confirm
 * (oneapp.pis.internal.model.PaymentDetails, a sealed Kotlin class; "2" because app.core.PaymentDetails
 * is the challenge model). Its two forms are FixedPaymentDetails (source account already chosen) and
 * AdjustablePaymentDetails (the user picks it); each form keeps its own values and gives them through
 * these getters.
 */
public abstract class PaymentDetails2 implements Parcelable {

    private PaymentDetails2() {
    }

    /** The constructor the forms call: the values are stored by the form itself. */
    public PaymentDetails2(String paymentId, BigDecimal amount, String currency, AccountDetails2 destinationAccount,
                           String description, Date executionDate, Date startDate, Date endDate, Frequency frequency,
                           String localInstrumentCode, RequestedExecutionType requestedExecutionType, byte marker) {
        this();
    }

    public abstract String getPaymentId();

    public abstract BigDecimal getAmount();

    public abstract String getCurrency();

    public abstract AccountDetails2 getDestinationAccount();

    public abstract String getDescription();

    public abstract Date getExecutionDate();

    public abstract Date getStartDate();

    public abstract Date getEndDate();

    public abstract Frequency getFrequency();

    public abstract String getLocalInstrumentCode();
}
