package com.brarerix.mobile.inapp.tpa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.net.URL;

import javax.inject.Inject;

import app.core.ComponentResolver;
import app.core.Analytics;
import app.core.BackendCommunication;
import app.core.ErrorReporting;
import app.core.ExceptionManager;
import app.core.Repository;
import app.core.SessionBuilder;
import app.core.SubscriptionsService;

/**
 * Screen of a third-party (TPA) basket approval, started by BasketApprovalIntents (a basket id with
 * its subscription, a redirect URL, or a check trigger) and by PushMessage; the ApplicationComponent
 * injects it (injectTpaBasketApproval). After an approval the third party's redirect URL is opened
 * and the screen closes; GmtTpaConsentExceptionHandler closes it on a consent failure.
 */
public final class TpaBasketApprovalActivity extends INGSecureActivity {
    @Inject
    public Repository agreementsRepository;
    @Inject
    public ExceptionManager exceptionManager;
    @Inject
    public BackendCommunication backendCommunication;
    @Inject
    public SubscriptionsService subscriptionsService;
    @Inject
    public Analytics webtrekkAnalytics;
    @Inject
    public SessionBuilder proxyProtocolConfigurator;
    @Inject
    public ErrorReporting errorReporting;

    @Override
    public final void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        ComponentResolver.getComponent(this).injectTpaBasketApproval(this);
        openRedirect(getIntent());
    }

    @Override
    public final void onNewIntentSecure(Intent intent) {
        setIntent(intent);
        openRedirect(intent);
    }

    private void openRedirect(Intent intent) {
        URL redirectUrl = (URL) intent.getSerializableExtra("EXTRA_REDIRECT_URL");
        if (redirectUrl != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl.toString())));
            finish();
        }
    }
}
