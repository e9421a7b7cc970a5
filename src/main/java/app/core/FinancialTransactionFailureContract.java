/*
 * Declares the financial-transaction failure screen: a card with heading and body.
 */
package app.core;

public interface FinancialTransactionFailureContract {

    public interface View2 {
        void showCardAndFailureReason(PaymentCard2 paymentCard, int heading, int body);
    }
}
