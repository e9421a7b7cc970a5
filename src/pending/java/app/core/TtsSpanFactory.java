package app.core;

import android.text.style.TtsSpan;

@beZ(c = {1, 4, 2}, d = {"", "it", "Landroid/text/style/TtsSpan;", "invoke", "(Ljava/lang/String;)Landroid/text/style/TtsSpan;", "<anonymous>"}, e = "")
final class TtsSpanFactory
extends bhq
implements bgP {
    public static final TtsSpanFactory INSTANCE = new TtsSpanFactory();

    TtsSpanFactory() {
        super(1);
    }

    @Override
    public final Object e(Object it) {
        bhs.a((Object) (String) it, "");
        AccessibilityUtils instance = AccessibilityUtils.INSTANCE;
        TtsSpan span = AccessibilityUtils.getBrandTtsSpan();
        bhs.e((Object) span, "");
        return span;
    }
}
