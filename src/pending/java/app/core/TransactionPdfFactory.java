package app.core;

public final class TransactionPdfFactory {
   // Picks the PDF layout that matches the kind of transaction.
   public static final TransactionPDF build(Transaction transaction) {
      TransactionPDF pdf;
      if (transaction instanceof CardTransaction) {
         pdf = new CardTransactionPDF();
      } else if (transaction instanceof TransferTransaction) {
         pdf = new TransferTransactionPDF();
      } else if (transaction instanceof ScheduledTransaction) {
         pdf = new ScheduledTransactionPDF();
      } else {
         pdf = new DefaultTransactionPDF();
      }

      return pdf;
   }
}
