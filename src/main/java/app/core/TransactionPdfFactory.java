/*
 * Chooses a receipt layout builder from the runtime type of a transaction.
 */
package app.core;

public final class TransactionPdfFactory {
   // Picks the PDF layout that matches the kind of transaction.
   public static final ReceiptLayoutBuilder build(Transaction4 transaction) {
      ReceiptLayoutBuilder pdf;
      // The checks run in this order, so the first matching type wins. Any other type, including
      // null, falls through to the subscription layout.
      if (transaction instanceof CreditCardTransaction) {
         pdf = new CardTransactionLayoutBuilder();
      } else if (transaction instanceof DepositWithdrawTransaction) {
         pdf = new DepositWithdrawLayoutBuilder();
      } else if (transaction instanceof LoanTransaction) {
         pdf = new LoanRepaymentLayoutBuilder();
      } else {
         pdf = new SubscriptionLayoutBuilder();
      }

      return pdf;
   }
}
