package app.core;

/** A transaction of a credit card agreement (oneapp.transactions.model.CreditCardTransaction). */
public class CreditCardTransaction extends Transaction4 {
    /** The card the transaction was made with; empty for an extra card (TransactionExtensionsKt.isExtraCard). */
    public final String creditCardType;

    public CreditCardTransaction(Transaction4 source, String creditCardType) {
        super(source);
        this.creditCardType = creditCardType;
    }
}
