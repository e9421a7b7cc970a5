package app.core;

/**
 * A beneficiary check (BCC) request of the money transfer form: the source account, the payee
 * name and IBAN as entered, the name the bank suggested (when the user accepts it) and what the
 * backend and the form are to do with the answer.
 */
public final class BccRequestData {
    public final String fromAccount;
    public final String destinationName;
    public final String iban;
    public final String accountName;
    public final ConfirmationAction confirmationAction;
    public final BccAction bccAction;

    public BccRequestData(String fromAccount, String destinationName, String iban, String accountName, ConfirmationAction confirmationAction, BccAction bccAction) {
        this.fromAccount = fromAccount;
        this.destinationName = destinationName;
        this.iban = iban;
        this.accountName = accountName;
        this.confirmationAction = confirmationAction;
        this.bccAction = bccAction;
    }

    public BccRequestData(String fromAccount, String destinationName, String iban, ConfirmationAction confirmationAction, BccAction bccAction) {
        this(fromAccount, destinationName, iban, null, confirmationAction, bccAction);
    }
}
