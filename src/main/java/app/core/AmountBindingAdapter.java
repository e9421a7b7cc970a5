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

    /** Shows a date after its label ("Fixed until 01-01-2030"); an empty date clears the view. */
    public static void setLabeledDate(android.widget.TextView view, String label, String date) {
        if (date == null || date.isEmpty()) {
            view.setText(null);
            return;
        }
        view.setText(label == null || label.isEmpty() ? date : label + " " + date);
    }

    /** Shows a percentage figure (2.5 shows as "2.5%", with the device locale's decimal sign, at most two decimals). */
    public static void setPercentage(android.widget.TextView view, double percentage) {
        java.text.NumberFormat format = java.text.NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        view.setText(format.format(percentage) + "%");
    }
}
