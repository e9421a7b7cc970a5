package app.core;

import android.text.SpannableStringBuilder;
import android.text.style.TtsSpan;

import java.util.Iterator;

@beZ(c = {1, 4, 2}, d = {"Loneapp/nl/enrollment/common/a11y/AccessibilityUtils;", "", "", "charSequence", "", "value", "Lkotlin/text/Regex;", "regex", "Lkotlin/Function1;", "Landroid/text/style/TtsSpan;", "spanFactory", "span", "(Ljava/lang/CharSequence;Ljava/lang/String;Lkotlin/text/Regex;Lkotlin/jvm/functions/Function1;)Ljava/lang/CharSequence;", "makeIngWordAccessible", "(Ljava/lang/CharSequence;)Ljava/lang/CharSequence;", "ING_STRING", "Ljava/lang/String;", "kotlin.jvm.PlatformType", "getIngTtsSpan", "()Landroid/text/style/TtsSpan;", "ingTtsSpan", "ingMatchingRegex", "Lkotlin/text/Regex;", "<init>", "()V", "common_release"}, e = "")
public final class AccessibilityUtils {
    public static final AccessibilityUtils INSTANCE = new AccessibilityUtils();
    private static final bxL brandMatchingRegex = new bxL("");

    private AccessibilityUtils() {
    }

    public static final TtsSpan getBrandTtsSpan() {
        return new TtsSpan.VerbatimBuilder().setVerbatim("").build();
    }

    public static final CharSequence makeBrandWordAccessible(CharSequence charSequence) {
        bhs.a((Object) charSequence, "charSequence");
        bxL regex = brandMatchingRegex;
        bgP spanFactory = TtsSpanFactory.INSTANCE;
        bhs.a((Object) charSequence, "charSequence");
        String string = "";
        bhs.a((Object) string, "value");
        bhs.a((Object) regex, "regex");
        bhs.a((Object) spanFactory, "spanFactory");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        Iterator iterator = bxL.d(regex, charSequence).b();
        while (iterator.hasNext()) {
            bxM match = (bxM) iterator.next();
            int n = bxR.a(match.e(), string, 0, false, 6);
            spannableStringBuilder.setSpan(spanFactory.e(string), match.a().e + n, match.a().d + n, 33);
        }
        return spannableStringBuilder;
    }

}
