package app.core;

import android.content.Context;

/**
 * Gives the drawable of a merchant's logo for the forecasting (expected payments) rows, by the
 * icon id the backend sends; null when there is none.
 */
public interface ForecastingMerchantsIconFactory {
    Integer createIconDrawable(String iconID, Context context);
}
