package app.core;

import android.net.Uri;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"", "basketId", "pathForBasketConsent", "(Ljava/lang/String;)Ljava/lang/String;", "pathForExternalConsent", "()Ljava/lang/String;", "kotlin.jvm.PlatformType", "urlEncode", "TPA-Consent-NL_release"}, d1 = "\0\b\n\u0002\u0010\u000e\n\u0002\b\b\u001a\u0017\u0010\u0002\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u001a\u000f\u0010\u0004\u001a\u00020\0H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u001b\u0010\u0007\u001a\n \u0006*\u0004\u0018\u00010\u00000\0*\u00020\0H\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0003\u00a8\u0006\b")
public final class ConsentUrls {
    public static final String pathForBasketConsent(String basketId) {
        StringBuilder sb = new StringBuilder();
        sb.append("mb/authorization/api/v2/tpa-consents/");
        sb.append(Uri.encode(basketId));
        sb.append("/authorization");
        return sb.toString();
    }
}
