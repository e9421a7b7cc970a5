/*
 * Creates a consent screen in one of two ways: createConsent returns a ConsentFragment carrying
 * the argument bundle, and launchConsent starts ConsentFacadeActivity for a result with the same
 * bundle as intent extras. Both first create the shared SessionStateHolder instance if needed and
 * then require a non-null channel agreement, throwing IllegalStateException otherwise. The bundle
 * always comes from ConsentArgumentsKt.consentBundle, so its keys match the getters there.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentLauncherKt {
    public static AbstractConsentFragment createConsent(ConsentType consentType, String pageName, ActionRequest channelAgreement) {
        // SessionManager.getInstance()
        if (SessionStateHolder.instance == null) {
            // The first call from either method creates the shared instance, and later calls reuse
            // it; this happens even when the method then throws.
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder sessionManager = SessionStateHolder.instance;
        Intrinsics.checkNotNullExpressionValue(sessionManager, "SessionManager.getInstance()");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(pageName, "approvalFlowPageName");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        // Type and page name were checked above, so a null agreement is the only way to reach the
        // throw below.
        if (channelAgreement != null) {
            Intrinsics.checkNotNullParameter(consentType, "consentType");
            Intrinsics.checkNotNullParameter(channelAgreement, "channelAgreement");
            Intrinsics.checkNotNullParameter(pageName, "approvalFlowPageName");
            ConsentFragment fragment = new ConsentFragment();
            // The arguments are attached before returning, so the bundle's keys are already
            // present when the caller receives the fragment.
            fragment.setArguments(ConsentArgumentsKt.consentBundle(consentType, pageName, channelAgreement));
            return fragment;
        }
        throw new IllegalStateException("Channel agreement is required for local means");
    }

    public static void launchConsent(Activity activity, String basketId, String pageName, int requestCode, ActionRequest channelAgreement) {
        // SessionManager.getInstance()
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder sessionManager = SessionStateHolder.instance;
        Intrinsics.checkNotNullExpressionValue(sessionManager, "SessionManager.getInstance()");
        Intrinsics.checkNotNullParameter(activity, "$this$launchConsent");
        Intrinsics.checkNotNullParameter(basketId, "basketId");
        Intrinsics.checkNotNullParameter(pageName, "approvalFlowPageName");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        // The basket id is wrapped as a basket consent type, so this path always sends a basket
        // consent; for example, basketId "b1" is stored as BasketConsentType("b1") under
        // ARG_CONSENT_TYPE.
        ConsentType.BasketConsentType basketConsentType = new ConsentType.BasketConsentType(basketId);
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(basketConsentType, "consentType");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        if (channelAgreement != null) {
            Intent intent = new Intent(activity, ConsentFacadeActivity.class);
            intent.putExtras(ConsentArgumentsKt.consentBundle(basketConsentType, pageName, channelAgreement));
            // The result is delivered back to the activity's onActivityResult under requestCode,
            // which lets the caller tell it apart from other results.
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        throw new IllegalStateException("Channel agreement is required for local means");
    }
}
