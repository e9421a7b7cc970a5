package app.core;

/** The item variable of the account_selector binding: what a tap on the selector does. */
public final class AccountItemModel {
    public final AccountSelectionHandler selectionHandler;

    public AccountItemModel(AccountSelectionHandler selectionHandler) {
        this.selectionHandler = selectionHandler;
    }
}
