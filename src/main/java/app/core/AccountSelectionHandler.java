package app.core;

/** Passes the account picked in the PIS account selector (AccountSelectorBindingImpl.onItemClick) to its listener. */
public final class AccountSelectionHandler {
    public final Listener listener;

    public AccountSelectionHandler(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onAccountSelected(AccountDetails2 account);
    }
}
