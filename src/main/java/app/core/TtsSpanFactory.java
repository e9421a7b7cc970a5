/*
 * Singleton one-argument function that makeBrandWordAccessible uses as its span factory. invoke
 * only null-checks the text it receives and returns a new span from
 * AccessibilityUtils.getBrandTtsSpan on every call.
 */
package app.core;

import android.text.style.TtsSpan;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 2}, d2 = {"", "it", "Landroid/text/style/TtsSpan;", "invoke", "(Ljava/lang/String;)Landroid/text/style/TtsSpan;", "<anonymous>"}, d1 = "")
final class TtsSpanFactory
extends Lambda
implements Function1 {
    public static final TtsSpanFactory INSTANCE = new TtsSpanFactory();

    TtsSpanFactory() {
        // Arity 1 matches Function1, which invoke implements.
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Object) (String) it, "");
        AccessibilityUtils instance = AccessibilityUtils.INSTANCE;
        TtsSpan span = AccessibilityUtils.getBrandTtsSpan();
        Intrinsics.checkNotNullExpressionValue((Object) span, "");
        return span;
    }
}
