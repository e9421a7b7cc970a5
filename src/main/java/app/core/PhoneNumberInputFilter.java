package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/sections/profile/PhoneNumberInputFilter;", "Landroid/text/InputFilter;", "", "source", "", "start", "end", "Landroid/text/Spanned;", "dest", "dstart", "dend", "filter", "(Ljava/lang/CharSequence;IILandroid/text/Spanned;II)Ljava/lang/CharSequence;", "Lkotlin/text/Regex;", "pattern", "Lkotlin/text/Regex;", "<init>", "()V", "Companion", "Sample-Onboarding_release"}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\r\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u0007\u00a2\u0006\u0004\b\u0010\u0010\u0011JA\u0010\u000b\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000e\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0013")
public final class PhoneNumberInputFilter implements InputFilter {
    public static final Companion companion = new Companion((byte) 0);
    private final PatternHolder phonePattern = new PatternHolder("06\\d{8}");

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(dest, "dest");
            String inserted = source.subSequence(start, end).toString();
            int index = 0;
            String before = dest.subSequence(0, dstart).toString();
            String after = dest.subSequence(dend, dest.length()).toString();
            // Complete the leading "06" up to the cursor unless the inserted text already starts with it
            CharSequence candidate;
            if (dstart == 0 && StringsKt.startsWith(inserted, "06", false)) {
                candidate = inserted;
            } else {
                candidate = new StringBuilder().append(StringsKt.drop("06", dstart)).append(inserted).toString();
            }
            Appendable appendable = new StringBuilder();
            int length = candidate.length();
            for (; index < length; index++) {
                char charAt = candidate.charAt(index);
                if (StringsKt.contains((CharSequence) "0123456789", charAt, false)) {
                    appendable.append(charAt);
                }
            }
            String digits = appendable.toString();
            Intrinsics.checkExpressionValueIsNotNull(digits, "filterTo(StringBuilder(), predicate).toString()");
            // At most ten digits in the whole field
            String trimmed = StringsKt.take(digits, 10 - before.length() - after.length());
            String replacement = trimmed;
            String result = new StringBuilder().append(before).append(replacement).append(after).toString();
            Matcher matcher = phonePattern.pattern.matcher(result);
            if (matcher.matches() || matcher.hitEnd()) {
                return !inserted.equals(replacement) ? replacement : null;
            }
            return dest.subSequence(dstart, dend);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/sections/profile/PhoneNumberInputFilter$Companion;", "", "", "PHONE_NUMBER_LENGTH", "I", "<init>", "()V", "Sample-Onboarding_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
