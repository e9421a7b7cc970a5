/*
 * Forwards a push message, carried as a parcelable extra, to the push message screen. An intent
 * without that extra yields null.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

public final class ParcelIntentMatcher extends AbstractIntentMatcher {

    ParcelIntentMatcher(final Context context) {
        super(context);
    }

    @Override
    protected final Intent matchWithIntent(final Intent intent) {
        Intent outputIntent = null;
        // Checking the key first keeps an intent without the extra away from the intent factory.
        if (intent.hasExtra("(")) {
            final PushMessage pushMsg = intent.getParcelableExtra("(");

            outputIntent = ActivityHost.createPushMessageIntent(context, pushMsg);
        }
        return outputIntent;
    }
}
