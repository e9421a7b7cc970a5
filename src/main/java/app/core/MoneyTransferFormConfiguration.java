package app.core;

/** Switches of the money transfer form: whether an IBAN found in the clipboard is offered for the payee field. */
public final class MoneyTransferFormConfiguration {
    public final boolean showPasteIbanDialog;

    public MoneyTransferFormConfiguration(boolean showPasteIbanDialog) {
        this.showPasteIbanDialog = showPasteIbanDialog;
    }
}
