package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A third-party product URL (the access-request page with the grant's reference below it,
 * /koppelingen/{referenceId}?scope=...) opens the third-party granting flow after the login.
 */
public final class ThirdPartyProductUrlMatcher extends AbstractIntentMatcher {
    public ThirdPartyProductUrlMatcher(Context context) {
        super(context);
    }

    @Override
    protected final Intent matchWithIntent(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || data.getEncodedPath() == null || !data.getEncodedPath().startsWith("/koppelingen/")) {
            return null;
        }
        return ActivityHost.createThirdPartyGrantingIntent(context, data.toString());
    }
}
