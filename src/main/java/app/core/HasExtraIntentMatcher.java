/*
 * Sends an intent that carries the "(" extra on to a ParcelIntentMatcher and returns its result;
 * any other intent gets null.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

public final class HasExtraIntentMatcher extends AbstractIntentMatcher {
    public HasExtraIntentMatcher(Context context) {
        super(context);
    }

    @Override // app.core.IntentMatcher
    protected final Intent matchWithIntent(Intent intent) {
        if (intent.hasExtra("(")) {
            return new ParcelIntentMatcher(this.context).match(intent);
        }
        return null;
    }
}
