package app.core;

import java.util.Date;

/**
 * Payment-initiation (PIS) backend answer for one payment (oneapp.pis.internal.backend.model.paymentdetails.
 * PaymentResponse), read by gson. PaymentDetailsMapper turns it into Fixed/AdjustablePaymentDetails.
 */
public final class PaymentResponse {
    public final Payment payment;

    public PaymentResponse(Payment payment) {
        this.payment = payment;
    }

    /** The payment the third party asks to initiate; every field may be absent in the JSON. */
    public static final class Payment {
        public final InstructedAmount instructedAmount;
        public final String description;
        public final Date requestedExecutionDate;
        public final Date startDate;
        public final Date endDate;
        public final Frequency frequency;
        public final String localInstrumentCode;
        public final String debtorName;
        public final DebtorAccount debtorAccount;
        public final String creditorName;
        public final CreditorAccount creditorAccount;

        public Payment(InstructedAmount instructedAmount, String description, Date requestedExecutionDate,
                       Date startDate, Date endDate, Frequency frequency, String localInstrumentCode,
                       String debtorName, DebtorAccount debtorAccount, String creditorName,
                       CreditorAccount creditorAccount) {
            this.instructedAmount = instructedAmount;
            this.description = description;
            this.requestedExecutionDate = requestedExecutionDate;
            this.startDate = startDate;
            this.endDate = endDate;
            this.frequency = frequency;
            this.localInstrumentCode = localInstrumentCode;
            this.debtorName = debtorName;
            this.debtorAccount = debtorAccount;
            this.creditorName = creditorName;
            this.creditorAccount = creditorAccount;
        }
    }
}
