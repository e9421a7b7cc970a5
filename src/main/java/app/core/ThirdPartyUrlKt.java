package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"", "Lkotlin/Function1;", "", "urlParser", "Loneapp/thirdpartygranting/model/UrlErrorType;",
        "checkThirdPartyProductURL",
        "(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)Loneapp/thirdpartygranting/model/UrlErrorType;",
        "oneapp.third-party-granting.third-party-granting"}, d1 = "\0\u0016\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0010$\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a3\u0010\u0005\u001a\u00020\u0004*\u00020\u00002 \b\u0002\u0010\u0003\u001a\u001a\u0012\u0004\u0012\u00020\0\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00000\u00020\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007")
public final class ThirdPartyUrlKt {
    // A path with fewer than two segments or parameters rejected by the validator yield an error type.
    public static final UrlErrorType checkThirdPartyProductURL(String url,
            Function1<? super String, ? extends Map<String, String>> urlParser) {
        Intrinsics.checkParameterIsNotNull(url, "$this$checkThirdPartyProductURL");
        Intrinsics.checkParameterIsNotNull(urlParser, "urlParser");
        Uri uri = Uri.parse(url);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
        String path = uri.getPath();
        List pathSegments;
        if (path != null) {
            pathSegments = ScopeMapper.splitPath(path, "/");
        } else {
            pathSegments = null;
        }
        Map parsed = urlParser.invoke(url);
        UrlErrorType.NoError fallback = new UrlErrorType.NoError((byte) 0);
        UrlErrorType result = fallback;
        if (pathSegments != null) {
            if (pathSegments.size() < 2) {
                result = new UrlErrorType.InvalidPath((byte) 0);
            } else {
                result = fallback;
                if (!ScopeMapper.isValid(parsed)) {
                    result = new UrlErrorType.InvalidParameters((byte) 0);
                }
            }
        }
        return result;
    }
}
