package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * The login screen (orig. com.brarerix.mobile.login.MainLoginActivity). It shows the login
 * fragment that LoginFragmentFactory builds in R.id.fragment_container. Every way into the app
 * that needs a login comes here through one of the create* intents; the extra it carries tells
 * IntentHandler.forIntent what to open once the user is logged in.
 */
public final class ActivityHost extends INGMobileActivity implements CancellableCallback {
    // What to open after login; read by the IntentHandler chain (IntentHandler.forIntent).
    public static final String EXTRA_DEFAULT = "default";
    public static final String EXTRA_OVERVIEW = "overview";
    public static final String EXTRA_SHORTCUT = "shortcut";
    public static final String EXTRA_MOBILE_PAYMENTS = "mobilePayments";
    public static final String EXTRA_LOGIN_TEXT = "loginText";
    public static final String EXTRA_DEEP_LINK = "deepLink";
    public static final String EXTRA_TOKENIZATION = "tokenization";
    public static final String EXTRA_INVALID_REDIRECT = "invalidRedirect";
    public static final String EXTRA_PIS_PAYMENT_ID = "pisPaymentId";
    public static final String EXTRA_PIS_ORIGIN_URL = "pisOriginUrl";
    public static final String EXTRA_CONSENT = "consentDetails";
    public static final String EXTRA_IDEAL_LINK = "idealLink";
    public static final String EXTRA_IDEAL_ORIGIN = "idealOrigin";
    public static final String EXTRA_PAYMENT_REQUEST_LINK = "paymentRequestLink";
    public static final String EXTRA_PAYMENT_REQUEST_ORIGIN = "paymentRequestOrigin";
    public static final String EXTRA_WEB_LOGIN_SSO = "webLoginViaSso";
    public static final String EXTRA_IDIN_TRANSACTION_ID = "idinTransactionId";
    public static final String EXTRA_IDIN_REFERENCE = "idinReference";
    public static final String EXTRA_IDIN_MODE = "idinMode";
    /** Keys that GmtBasketApprovalLogin and PushMessageMatcher read. */
    public static final String EXTRA_GMT_BASKET_APPROVAL = "gmtBasketApprovalDeepLink";
    public static final String EXTRA_CHANNEL_SWITCH_ID = "channelSwitchId";
    public static final String EXTRA_PUSH_MESSAGE = "(";

    public static Intent createLoginIntent(Context context) {
        return new Intent(context, ActivityHost.class);
    }

    public static Intent createDefaultIntent(Context context) {
        return createLoginIntent(context).putExtra(EXTRA_DEFAULT, true);
    }

    public static Intent createOverviewIntent(Context context) {
        return createLoginIntent(context).putExtra(EXTRA_OVERVIEW, true);
    }

    public static Intent createIntentForShortcut(Context context, ShortcutType shortcutType) {
        return createLoginIntent(context).putExtra(EXTRA_SHORTCUT, shortcutType.getId());
    }

    public static Intent createMobilePaymentsIntent(Context context) {
        return createLoginIntent(context).putExtra(EXTRA_MOBILE_PAYMENTS, true);
    }

    /** The login screen with a notice that the mobile payments link could not be opened. */
    public static Intent createMobilePaymentsDeepLinkFailed(Context context) {
        return createLoginIntent(context).putExtra(EXTRA_LOGIN_TEXT, R.string.mobile_payments_deeplink_failed_text);
    }

    public static Intent createDeepLinkIntent(Context context, String url) {
        return createLoginIntent(context).putExtra(EXTRA_DEEP_LINK, url);
    }

    public static Intent createTokenizationDeepLink(Context context, String uriString) {
        return createLoginIntent(context).putExtra(EXTRA_TOKENIZATION, uriString);
    }

    public static Intent createIntentForInvalidRedirect(Context context) {
        return createLoginIntent(context).putExtra(EXTRA_INVALID_REDIRECT, true);
    }

    public static Intent createIntentForPaymentInitiationService(Context context, String paymentId, String originUrl) {
        return createLoginIntent(context).putExtra(EXTRA_PIS_PAYMENT_ID, paymentId).putExtra(EXTRA_PIS_ORIGIN_URL, originUrl);
    }

    public static Intent createConsentIntent(Context context, ConsentDetails consentDetails) {
        return createLoginIntent(context).putExtra(EXTRA_CONSENT, consentDetails);
    }

    public static Intent createIntentForIDealLink(Context context, String link, String origin) {
        return createLoginIntent(context).putExtra(EXTRA_IDEAL_LINK, link).putExtra(EXTRA_IDEAL_ORIGIN, origin);
    }

    public static Intent createIntentForCreatePaymentRequest(Context context, String link, String origin) {
        return createLoginIntent(context).putExtra(EXTRA_PAYMENT_REQUEST_LINK, link).putExtra(EXTRA_PAYMENT_REQUEST_ORIGIN, origin);
    }

    public static Intent createPushMessageIntent(Context context, PushMessage pushMessage) {
        return createLoginIntent(context).putExtra(EXTRA_PUSH_MESSAGE, pushMessage);
    }

    public static Intent createGmtBasketApproval(Context context, String channelSwitchId) {
        return createLoginIntent(context).putExtra(EXTRA_GMT_BASKET_APPROVAL, true).putExtra(EXTRA_CHANNEL_SWITCH_ID, channelSwitchId);
    }

    /** Login for a third-party product URL (ThirdPartyProductUrlMatcher): the granting flow opens after it. */
    public static Intent createThirdPartyGrantingIntent(Context context, String url) {
        return createLoginIntent(context).putExtra(ThirdPartyGrantingActivity.EXTRA_URL, url);
    }

    public static Intent createWebLoginViaSso(Context context) {
        return createLoginIntent(context).putExtra(EXTRA_WEB_LOGIN_SSO, true);
    }

    /** Login for an iDIN request, from a scanned QR code or a merchant's redirect. */
    public static Intent createIntent(Context context, String transactionId, String reference, DetectMode mode) {
        return createLoginIntent(context)
                .putExtra(EXTRA_IDIN_TRANSACTION_ID, transactionId)
                .putExtra(EXTRA_IDIN_REFERENCE, reference)
                .putExtra(EXTRA_IDIN_MODE, mode.ordinal());
    }

    /** Opens what the login was for (see AfterLoginListener) and leaves the login screen. */
    static void handleIntent(ActivityHost host, Intent intent) {
        host.startActivity(intent);
        host.finish();
    }

    /** The session this login fills in. */
    public final LoginSession getLoginSession() {
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        return SessionStateHolder.instance.state;
    }

    /** After login: the intent's handler decides what opens next. */
    public final void onLoginSucceeded() {
        IntentHandler.forIntent(getIntent()).handle(this, new AfterLoginListener(this));
    }

    /** Leaving the login that an iDEAL link opened asks whether to cancel the payment. */
    public final void onLoginCancelled() {
        String idealLink = getIntent().getStringExtra(EXTRA_IDEAL_LINK);
        if (idealLink != null) {
            startActivity(AbortIdealOrderActivity.Companion.createIntent(this, getIntent().getStringExtra(EXTRA_IDEAL_ORIGIN), idealLink));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getStringExtra(EXTRA_IDEAL_LINK) != null) {
            onLoginCancelled();
        } else {
            super.onBackPressed();
        }
    }

    /** The biometrics login was given up: the user leaves the login screen. */
    @Override
    public void onCancel() {
        onLoginCancelled();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The factory must be in place before super.onCreate restores fragments through it.
        getSupportFragmentManager().setFragmentFactory(new LoginFragmentFactory((INGApplication) getApplication(), this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        MainLoginActivityExtKt.showLoginFragment(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new request to log in (e.g. a deep link while this screen is open) replaces the old one.
        setIntent(intent);
    }

    static final class AfterLoginListener implements IntentHandler.Listener {
        final ActivityHost host;

        AfterLoginListener(ActivityHost activityHost) {
            host = activityHost;
        }

        @Override
        public final void onIntent(Intent intent) {
            ActivityHost.handleIntent(host, intent);
        }

        @Override
        public final void onError(CodedException cityMismatchError) {
            ((INGMobileActivity) host).handleException(cityMismatchError);
        }

        @Override
        public final void onIntents(Intent[] intentArr) {
            ((Activity) host).startActivities(intentArr);
        }
    }
}
