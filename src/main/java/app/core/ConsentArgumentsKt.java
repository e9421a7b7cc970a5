/*
 * Packs a consent type, channel agreement and page name into a Bundle under fixed string keys, and
 * reads the type and page name back out. The getters throw IllegalStateException when the bundle
 * is null, the key is absent or the value has the wrong type, so the keys written here must match
 * those read.
 */
package app.core;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ConsentArgumentsKt {
    public static final Bundle consentBundle(ConsentType consentType, String pageName, ActionRequest channelAgreement) {
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        // channelAgreement is not null-checked here, so it is stored even when null.
        return BundleKt.bundleOf(new Pair<>("ARG_CONSENT_TYPE", consentType), new Pair<>("ARG_CHANNEL_AGREEMENT", channelAgreement), new Pair<>("ARG_PAGE_NAME", pageName));
    }

    public static final ConsentType getConsentType(Bundle bundle) {
        // A null bundle yields null here and then reaches the exception below.
        ConsentType consentType = (ConsentType) (bundle != null ? bundle.getParcelable("ARG_CONSENT_TYPE") : null);
        if (!(consentType instanceof ConsentType)) {
            consentType = null;
        }
        if (consentType != null) {
            return consentType;
        }
        throw new IllegalStateException("Required consent type argument missing".toString());
    }

    public static final String getPageName(Bundle bundle) {
        Object obj2 = bundle != null ? bundle.get("ARG_PAGE_NAME") : null;
        if (!(obj2 instanceof String)) {
            obj2 = null;
        }
        String str = (String) obj2;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("Required page name argument missing".toString());
    }
}
