package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/paymentinitiationservice/PaymentInitiationMatcher;",
        "Lcom/brarerix/mobile/login/matcher/AbstractIntentMatcher;", "Landroid/net/Uri;", "uri", "", "paymentId", "",
        "isValidPisData", "(Landroid/net/Uri;Ljava/lang/String;)Z", "Landroid/content/Intent;", "intent",
        "matchWithIntent", "(Landroid/content/Intent;)Landroid/content/Intent;", "Lkotlin/Function3;",
        "Landroid/content/Context;", "Lkotlin/ParameterName;", "name", "originUrl",
        "Lcom/brarerix/mobile/paymentinitiationservice/IntentCreator;", "intentCreator", "Lkotlin/jvm/functions/Function3;",
        "Lcom/brarerix/mobile/paymentinitiationservice/PisUriPattern;", "validUriPattern",
        "Lcom/brarerix/mobile/paymentinitiationservice/PisUriPattern;", "context", "<init>",
        "(Landroid/content/Context;Lkotlin/jvm/functions/Function3;)V", "ING-Mobile_productionRelease"}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001BQ\u0012\u0006\u0010\u0018\u001a\u00020\u000e\u0012@\u0010\u0013\u001a<\u0012\u0004\u0012\u00020\u000e\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\u000f\u0012\b\b\u0010\u0012\u0004\b\b(\u0005\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\u000f\u0012\b\b\u0010\u0012\u0004\b\b(\u0011\u0012\u0004\u0012\u00020\t0\rj\u0002`\u0012\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001b\u0010\u000b\u001a\u0004\u0018\u00010\t2\b\u0010\n\u001a\u0004\u0018\u00010\tH\u0014\u00a2\u0006\u0004\b\u000b\u0010\fRP\u0010\u0013\u001a<\u0012\u0004\u0012\u00020\u000e\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\u000f\u0012\b\b\u0010\u0012\u0004\b\b(\u0005\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\u000f\u0012\b\b\u0010\u0012\u0004\b\b(\u0011\u0012\u0004\u0012\u00020\t0\rj\u0002`\u00128\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0016\u001a\u00020\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001b")
public final class PaymentInitiationMatcher extends AbstractIntentMatcher {
    private static char[] encodedChars = {(char) -20636, '\u1c7e', (char) -13964, (char) -18834, '\u6367'};
    private static int callCounter = 0;
    private static long decodeKey = -4954945689624661242L;
    private static int branchCounter = 1;
    private final Function3<Context, String, String, Intent> intentCreator;
    private final PisUriPattern validUriPattern;

    public PaymentInitiationMatcher(Context context, Function3<? super Context, ? super String, ? super String, ? extends Intent> intentCreator) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intentCreator, "intentCreator");
        this.intentCreator = (Function3<Context, String, String, Intent>) intentCreator;
        this.validUriPattern = new PisUriPattern(decode(TextUtils.indexOf("", ""), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 44812),
                5 - Color.argb(0, 0, 0, 0)).intern(), "/payment-initiation");
    }

    // Rebuilds an obfuscated string from encodedChars; the counters only steer always-even branches.
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        int counter = callCounter + 37;
        branchCounter = counter % 128;
        int index = 0;
        while (index < length) {
            int state = branchCounter + 35;
            callCounter = state % 128;
            if (state % 2 != 0) {
                chars[index] = (char) (int) (encodedChars[offset << index] - (index ^ decodeKey) + mask);
                index += 9;
            } else {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
            }
        }
        return new String(chars);
    }

    private final boolean isValidPisData(Uri uri, String str) {
        if (str != null) {
            Intrinsics.checkNotNullExpressionValue(uri, "this");
            PisUriPattern pattern = this.validUriPattern;
            Intrinsics.checkNotNullParameter(uri, "uri");
            boolean matchesPattern = false;
            if (Intrinsics.areEqual(uri.getScheme(), pattern.scheme)) {
                branchCounter = (callCounter + 93) % 128;
                String path = uri.getPath();
                boolean hasPrefix;
                if (path != null) {
                    int state = branchCounter + 67;
                    callCounter = state % 128;
                    if (state % 2 != 0) {
                        StringMatching.startsWith(path, pattern.pathPrefix);
                        throw new NullPointerException();
                    }
                    hasPrefix = StringMatching.startsWith(path, pattern.pathPrefix);
                } else {
                    hasPrefix = false;
                }
                if (hasPrefix) {
                    callCounter = (branchCounter + 61) % 128;
                    matchesPattern = true;
                }
            }
            return matchesPattern && !StringMatching.contains((CharSequence) this.validUriPattern.pathPrefix, (CharSequence) str);
        }
        return false;
    }

    @Override
    public final Intent matchWithIntent(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data != null) {
            List<String> pathSegments = data.getPathSegments();
            Intrinsics.checkNotNullExpressionValue(pathSegments, "pathSegments");
            String str = CollectionsKt.getOrNull(pathSegments, 1);
            String uri = data.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "toString()");
            if (isValidPisData(data, str)) {
                int state = branchCounter + 125;
                callCounter = state % 128;
                Function3<Context, String, String, Intent> function3 = this.intentCreator;
                Context context = this.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Intent result = function3.invoke(context, str, uri);
                if (state % 2 != 0) {
                    throw new NullPointerException();
                }
                return result;
            }
            return null;
        }
        return null;
    }
}
