/*
 * Sends an incoming intent to the tour screen when the PIN is confirmed and the tour configuration
 * says to show the tour. Otherwise it returns null.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.brarerix.mobile.INGApplication;

public final class AuthenticatedIntentMatcher extends AbstractIntentMatcher {

    AuthenticatedIntentMatcher(final Context context) {
        super(context);
    }

    @Override
    protected final Intent matchWithIntent(final Intent intent) {
        Intent outputIntent = null;
        final INGApplication app = (INGApplication) context.getApplicationContext();
        // Both conditions must hold. With an unconfirmed PIN the tour check is skipped.
        if (app.isPinConfirmed() && TourConfiguration.shouldShowTour(app)) {
            outputIntent = TourActivity.createIntent(context);
        }
        return outputIntent;
    }
}
