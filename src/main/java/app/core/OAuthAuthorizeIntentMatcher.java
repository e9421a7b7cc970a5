/*
 * Turns an authorization deep link into the next screen. A link qualifies if it has all five
 * required query parameters and uses one of two accepted paths. With an unconfirmed PIN it leads
 * to a help screen. With an active session that lacks the third-party connection feature it leads
 * to a basket info screen. In every other case it leads to a consent screen built from the
 * parameters. Any other intent yields null.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.INGApplication;

public final class OAuthAuthorizeIntentMatcher extends AbstractIntentMatcher {
    /**
     * Holds the URI of the most recent intent matched and is overwritten on every call.
     */
    private Uri data;

    OAuthAuthorizeIntentMatcher(final Context context) {
        super(context);
    }

    @Override
    protected final Intent matchWithIntent(final Intent intent) {
        Intent outputIntent = null;
        data = intent.getData();
        // Only presence is checked, so an empty parameter value still passes. The path compared is
        // the encoded one, so percent-encoded characters must match exactly.
        if (data != null && data.getQueryParameter("response_type") != null &&
                data.getQueryParameter("client_id") != null &&
                data.getQueryParameter("scope") != null &&
                data.getQueryParameter("state") != null &&
                data.getQueryParameter("redirect_uri") != null &&
                ("/de-bank/koppelingen/index.html".equals(data.getEncodedPath()) ||
                        "/koppelingen".equals(data.getEncodedPath()))) {
            if (!((INGApplication) context.getApplicationContext()).isPinConfirmed()) {
                outputIntent = new Intent(context, HelpActivity.class);
            } else {
                // Creates the shared session holder on first use.
                if (SessionStateHolder.instance == null) {
                    SessionStateHolder.instance = new SessionStateHolder();
                }
                final LoginSession session = SessionStateHolder.instance.state;
                // An inactive session skips the feature check and falls through to the consent
                // screen.
                if (session.isActive() && !FeatureAccess.isEnabled(session, Feature2.ThirdPartyConnection)) {
                    outputIntent = new Intent(context, BasketInfoActivity.class);
                } else {
                    // The five parameters go into builder fields whose names do not match them;
                    // for example, client_id lands in subtitle. ConsentDetails receives them by
                    // position.
                    final ConsentDetails.ConsentDetailsBuilder builder = new ConsentDetails.ConsentDetailsBuilder();
                    builder.reference = data.getQueryParameter("response_type");
                    builder.subtitle = data.getQueryParameter("client_id");
                    builder.title = data.getQueryParameter("scope");
                    builder.imageUrl = data.getQueryParameter("state");
                    builder.link = data.getQueryParameter("redirect_uri");
                    outputIntent = ActivityHost.createConsentIntent(context, new ConsentDetails(builder.reference,
                            builder.subtitle, builder.title, builder.imageUrl, builder.link));
                }
            }
        }
        return outputIntent;
    }
}
