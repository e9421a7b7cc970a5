/*
 * Declares the financial-transaction success screen, which only shows a payment card.
 */
package app.core;

public interface FinancialTransactionSuccessContract {

    public interface View2 {
        void showCard(PaymentCard2 paymentCard);
    }
}
