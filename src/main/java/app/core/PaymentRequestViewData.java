package app.core;

import com.brarerix.mobile.module.paymentrequest.PaymentRequestTransaction;

import java.math.BigDecimal;
import java.util.List;

/**
 * What the payment-request detail screen shows: the request itself, the payments made towards it
 * and their total (the first row of PaymentRequestTransactionsAdapterData; the QR and share clicks get it).
 */
public final class PaymentRequestViewData {
    public final PaymentRequest paymentRequest;
    public final List<PaymentRequestTransaction> transactions;
    public final BigDecimal paidAmount;

    public PaymentRequestViewData(PaymentRequest paymentRequest, List<PaymentRequestTransaction> transactions, BigDecimal paidAmount) {
        this.paymentRequest = paymentRequest;
        this.transactions = transactions;
        this.paidAmount = paidAmount;
    }
}
