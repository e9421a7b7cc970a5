package app.core;

/**
 * Binding adapters for amounts in data-bound layouts (the agreement row's balance).
 */
public final class AmountBindingAdapter {
    private AmountBindingAdapter() {
    }

    /** Shows the balance's value in its currency; a null balance clears the view. */
    /**
     * The colour resource of the available credit in a credit card's bar graph: a lighter variant in
     * night mode, so the bar stays visible on the dark background.
     */
    public static int getAvailableCreditColor(android.content.res.Resources resources) {
        int nightMode = resources.getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES
                ? oneapp.agreements2.R.color.credit_card_available_credit_night
                : oneapp.agreements2.R.color.credit_card_available_credit;
    }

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

    /**
     * A backend date ("2030-01-31") written with the given pattern in the device's locale
     * ("d MMMM yyyy" gives "31 januari 2030"); a date that is not in that form is returned as it is.
     */
    public static String formatDate(String date, String pattern) {
        if (date == null || date.isEmpty()) {
            return date;
        }
        try {
            java.text.SimpleDateFormat parser = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
            parser.setLenient(false);
            java.util.Date parsed = parser.parse(date);
            return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(parsed);
        } catch (java.text.ParseException | IllegalArgumentException e) {
            return date;
        }
    }

    /** The text with its first letter in upper case (a formatted date that starts with a month name). */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(java.util.Locale.getDefault()) + text.substring(1);
    }
}
