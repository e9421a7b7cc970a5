package app.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;

/**
 * View helpers of the app's libraries.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Hides the soft keyboard shown for the window the view is attached to. */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * An euro amount as the view's locale writes it (e.g. "€ 12,50"), for messages such as the
     * iDEAL amount bounds.
     */
    public static String formatMessage(View view, BigDecimal value) {
        NumberFormat format = NumberFormat.getCurrencyInstance(view.getResources().getConfiguration().locale);
        format.setCurrency(Currency.getInstance("EUR"));
        return format.format(value);
    }
}
