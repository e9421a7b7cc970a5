package app.core;

/** The beneficiary's account of a PIS payment (backend JSON "creditorAccount"). */
public final class CreditorAccount {
    public final String iban;
    public final String currency;

    public CreditorAccount(String iban, String currency) {
        this.iban = iban;
        this.currency = currency;
    }
}
