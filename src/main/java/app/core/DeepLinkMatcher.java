/*
 * Maps the path of an incoming intent's URI to an intent for the screen that handles it, and
 * returns null for any other path. Paths must match in full and exactly. Only the tokenization
 * branch forwards the whole URI, and only basket approval reads a query parameter. The
 * mobile-payments and card-abroad branches first log an analytics event built from a format string
 * with two arguments. The mobile-payments branch also needs the application context to be the
 * app's own application class.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkMatcher extends AbstractIntentMatcher {
    public DeepLinkMatcher(Context context) {
        super(context);
        // Java runs super first, so a null context reaches the base constructor before this check.
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    protected final Intent matchWithIntent(Intent intent) {
        Uri data;
        Intent loginIntent;
        String str = null;
        // A null intent or missing data leaves str null, which matches no path and ends in the
        // null return.
        if (!(intent == null || (data = intent.getData()) == null)) {
            str = data.getPath();
        }
        if (Intrinsics.areEqual((Object) str, (Object) "/particulier/betalen/betalen-met-je-mobiel/mobiel-betalen/mobiel-betalen-zit-in-de-ing-app/index.html")) {
            Analytics analytics = ComponentResolver.getComponent((Application) this.context.getApplicationContext()).analytics();
            Intrinsics.checkExpressionValueIsNotNull(analytics, "DaggerUtility.applicatio…From(context).analytics()");
            Context context = this.context;
            String string = this.context.getString(R.string.analytics_deeplink, "Settings", "ManageCards");
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…ink_target_manage_cards))");
            analytics.trackEvent(string);
            ApplicationComponent2 component = ComponentResolver.getComponent((Application) this.context.getApplicationContext());
            Intrinsics.checkExpressionValueIsNotNull(component, "DaggerUtility.applicationComponentFrom(context)");
            SubscriptionsService subscriptionsService = component.getSubscriptionsService();
            Intrinsics.checkExpressionValueIsNotNull(subscriptionsService, "DaggerUtility.applicatio…ext).subscriptionsService");
            Context context2 = this.context;
            Intrinsics.checkExpressionValueIsNotNull(context2, "context");
            Context applicationContext = context2.getApplicationContext();
            // The cast is done only when the class matches; otherwise the value stays null and the
            // code throws IllegalStateException below.
            INGApplication iNGApplication = (INGApplication) (applicationContext instanceof INGApplication ? applicationContext : null);
            if (iNGApplication != null) {
                MobilePaymentsModule mobilePaymentsModule = iNGApplication.getMobilePaymentsModule();
                Intrinsics.checkExpressionValueIsNotNull(mobilePaymentsModule, "checkNotNull(context.app…ion).mobilePaymentsModule");
                Context context3 = this.context;
                Intrinsics.checkExpressionValueIsNotNull(context3, "context");
                MobilePaymentsFeature mobilePaymentsFeature = new MobilePaymentsFeature(context3, mobilePaymentsModule, subscriptionsService);
                // True only when the device is supported and there is no existing subscription. An
                // unsupported device or an existing subscription leads to the failure intent
                // instead.
                boolean enabled = MobilePaymentsModule.isSupported(mobilePaymentsFeature.context) && !mobilePaymentsFeature.subscriptionsService.hasSubscription();
                if (enabled) {
                    loginIntent = ActivityHost.createMobilePaymentsIntent(this.context);
                    Intrinsics.checkExpressionValueIsNotNull(loginIntent, "MainLoginActivity.create…PaymentsDeepLink(context)");
                } else {
                    loginIntent = ActivityHost.createMobilePaymentsDeepLinkFailed(this.context);
                    Intrinsics.checkExpressionValueIsNotNull(loginIntent, "MainLoginActivity.create…nts_deeplink_failed_text)");
                }
                return loginIntent;
            }
            throw new IllegalStateException("Required value was null.".toString());
        } else if (Intrinsics.areEqual((Object) str, (Object) "/particulier/tokenization")) {
            String str2 = null;
            if (intent != null) {
                // The complete data string is handed on, including scheme and query, not just the
                // path.
                str2 = intent.getDataString();
            }
            if (str2 != null) {
                Intent tokenizationIntent = ActivityHost.createTokenizationDeepLink(this.context, str2);
                Intrinsics.checkExpressionValueIsNotNull(tokenizationIntent, "MainLoginActivity.create…pLink(context, uriString)");
                return tokenizationIntent;
            }
            Intent invalidRedirectIntent = ActivityHost.createIntentForInvalidRedirect(this.context);
            Intrinsics.checkExpressionValueIsNotNull(invalidRedirectIntent, "MainLoginActivity.create…rInvalidRedirect(context)");
            return invalidRedirectIntent;
        } else if (Intrinsics.areEqual((Object) str, (Object) "/particulier/betalen/passen/betaalpas/gebruik-betaalpas-in-het-buitenland/index.html")) {
            Analytics analytics2 = ComponentResolver.getComponent((Application) this.context.getApplicationContext()).analytics();
            Intrinsics.checkExpressionValueIsNotNull(analytics2, "DaggerUtility.applicatio…From(context).analytics()");
            Context context4 = this.context;
            String string2 = this.context.getString(R.string.analytics_deeplink, "Settings", "Geoblocking");
            Intrinsics.checkExpressionValueIsNotNull(string2, "context.getString(R.stri…eeplink_target_geoblock))");
            analytics2.trackEvent(string2);
            PaymentCardsActivity.Companion companion = PaymentCardsActivity.Companion;
            Context context5 = this.context;
            Intrinsics.checkExpressionValueIsNotNull(context5, "context");
            Intrinsics.checkParameterIsNotNull(context5, "context");
            // An explicit intent to the cards screen with no extras, built straight from the
            // context.
            return new Intent(context5, PaymentCardsActivity.class);
        } else if (Intrinsics.areEqual((Object) str, (Object) "/playstoreandroid/gmt-basket-approval")) {
            String str3 = null;
            Uri data1;
            if (!(intent == null || (data1 = intent.getData()) == null)) {
                // getQueryParameter gives null when the parameter is absent, and that null is
                // passed on to createGmtBasketApproval unchanged.
                str3 = data1.getQueryParameter("channel-switch");
            }
            Intent basketApprovalIntent = ActivityHost.createGmtBasketApproval(this.context, str3);
            Intrinsics.checkExpressionValueIsNotNull(basketApprovalIntent, "MainLoginActivity.create…context, channelSwitchId)");
            return basketApprovalIntent;
        } else if (Intrinsics.areEqual((Object) str, (Object) "/playstoreandroid/web-login-via-sso")) {
            // No analytics event and no data from the incoming intent are used here.
            return ActivityHost.createWebLoginViaSso(this.context);
        } else {
            // Null means this matcher built no intent for the path.
            return null;
        }
    }
}
