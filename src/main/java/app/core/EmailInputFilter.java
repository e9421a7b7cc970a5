package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import kotlin.Metadata;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\r\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0011\u0010\u0012JA\u0010\u000b\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000e\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0010\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u000f\u00a8\u0006\u0013", mv = {
    1, 4, 0
}, d2 = {
    "Lcom/brarerix/mobile/module/onboarding/sections/profile/EmailInputFilter;", "Landroid/text/InputFilter;", "", "source", "", "start", "end", "Landroid/text/Spanned;", "dest", "dstart", "dend", "filter", "(Ljava/lang/CharSequence;IILandroid/text/Spanned;II)Ljava/lang/CharSequence;", "Lkotlin/text/Regex;", "invalidCharacters", "Lkotlin/text/Regex;", "pattern", "<init>", "()V", "Example-Onboarding_release"
})
public final class EmailInputFilter implements InputFilter {

    private final Regex invalidCharacters;

    private final Regex pattern = new Regex(
        "^[a-zA-Z0-9.!$&*\\-=^`|~#%'+/?_{}]{1,64}@[a-zA-Z0-9][a-zA-Z0-9.-]*\\.[a-zA-Z]{2,64}$");

    public EmailInputFilter() {
        this.invalidCharacters = new Regex("[^a-zA-Z0-9.!$&*\\-=^`|~#%'+/?_{}@]");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence input = source.subSequence(start, end).toString();
        String before = dest.subSequence(0, dstart).toString();
        String after = dest.subSequence(dend, dest.length()).toString();
        boolean destHasAt = StringsKt.contains(before, '@', false) || StringsKt.contains(after, '@', false);

        // Only the first '@' of the input may stay, and only if the rest of the text has none
        int firstAtIndex = -1;
        if (!destHasAt) {
            for (int index = 0; index < input.length(); index++) {
                if (input.charAt(index) == '@') {
                    firstAtIndex = index;
                    break;
                }
            }
        }

        StringBuilder filtered = new StringBuilder();
        for (int index = 0; index < input.length(); index++) {
            char character = input.charAt(index);
            if (character != '@' || index <= firstAtIndex) {
                filtered.append(character);
            }
        }

        String cleaned = this.invalidCharacters.replace(filtered.toString(), "");
        StringBuilder builder = new StringBuilder();
        builder.append(before);
        builder.append(cleaned);
        builder.append(after);
        String result = builder.toString();
        Matcher matcher = this.pattern.toPattern().matcher(result);
        if (!matcher.matches() && !matcher.hitEnd()) {
            return dest.subSequence(dstart, dend);
        }
        if (input.equals(cleaned)) {
            return null;
        }
        return cleaned;
    }
}
