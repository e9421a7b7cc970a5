/*
 * Makes matches of a fixed pattern in a text read out verbatim by text-to-speech.
 * makeBrandWordAccessible copies the input into a SpannableStringBuilder, walks every match of
 * brandMatchingRegex, finds a fixed substring inside each match and attaches a span over just that
 * substring. The span comes from TtsSpanFactory, which calls getBrandTtsSpan and so yields a fresh
 * verbatim TtsSpan per match.
 */
package app.core;

import android.text.SpannableStringBuilder;
import android.text.style.TtsSpan;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/common/a11y/AccessibilityUtils;", "", "", "charSequence", "", "value", "Lkotlin/text/Regex;", "regex", "Lkotlin/Function1;", "Landroid/text/style/TtsSpan;", "spanFactory", "span", "(Ljava/lang/CharSequence;Ljava/lang/String;Lkotlin/text/Regex;Lkotlin/jvm/functions/Function1;)Ljava/lang/CharSequence;", "makeIngWordAccessible", "(Ljava/lang/CharSequence;)Ljava/lang/CharSequence;", "ING_STRING", "Ljava/lang/String;", "kotlin.jvm.PlatformType", "getIngTtsSpan", "()Landroid/text/style/TtsSpan;", "ingTtsSpan", "ingMatchingRegex", "Lkotlin/text/Regex;", "<init>", "()V", "common_release"}, d1 = "")
public final class AccessibilityUtils {
    public static final AccessibilityUtils INSTANCE = new AccessibilityUtils();
    // Shared by every call; findAll yields its matches left to right without overlap.
    private static final Regex brandMatchingRegex = new Regex("");

    private AccessibilityUtils() {
    }

    // Builds a new span on each call. Android moves an already attached span object instead of
    // adding it again, so reusing one instance would leave only the last match spoken verbatim.
    public static final TtsSpan getBrandTtsSpan() {
        return new TtsSpan.VerbatimBuilder().setVerbatim("").build();
    }

    public static final CharSequence makeBrandWordAccessible(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter((Object) charSequence, "charSequence");
        Regex regex = brandMatchingRegex;
        Function1 spanFactory = TtsSpanFactory.INSTANCE;
        Intrinsics.checkNotNullParameter((Object) charSequence, "charSequence");
        String string = "";
        Intrinsics.checkNotNullParameter((Object) string, "value");
        Intrinsics.checkNotNullParameter((Object) regex, "regex");
        Intrinsics.checkNotNullParameter((Object) spanFactory, "spanFactory");
        // The builder copies the caller's text and spans. The input is left unchanged and the copy
        // is what gets returned.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        Iterator iterator = regex.findAll(charSequence, 0).iterator();
        while (iterator.hasNext()) {
            MatchResult match = (MatchResult) iterator.next();
            // Offset of the substring inside the match text. For a match starting at 10, with the
            // substring at offset 2 and of length 4, the span covers 12 to 16.
            int n = StringsKt.indexOf(match.getValue(), string, 0, false);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // range does not grow the span.
            spannableStringBuilder.setSpan(spanFactory.invoke(string), match.getRange().getFirst() + n, match.getRange().getFirst() + n + string.length(), 33);
        }
        return spannableStringBuilder;
    }

}
