package app.core;

/** The payer's account of a PIS payment (backend JSON "debtorAccount"); set when the third party chose it. */
public final class DebtorAccount {
    public final String iban;

    public DebtorAccount(String iban) {
        this.iban = iban;
    }
}
