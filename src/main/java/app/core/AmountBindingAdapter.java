package app.core;

/**
 * Binding adapters for amounts in data-bound layouts (the agreement row's balance).
 */
public final class AmountBindingAdapter {
    private AmountBindingAdapter() {
    }

    /** Shows the balance's value in its currency; a null balance clears the view. */
    public static void setBalance(AmountView view, Balance balance) {
        if (balance == null) {
            view.setAmount(null);
            return;
        }
        view.setAmountAndCurrency(balance.value, balance.currency);
    }
}
