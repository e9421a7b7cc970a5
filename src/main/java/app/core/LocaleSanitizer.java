package app.core;

import java.util.Locale;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/app/utility/LocaleSanitizer;", "", "Ljava/util/Locale;", "locale", "sanitiseLocale", "(Ljava/util/Locale;)Ljava/util/Locale;", "", "language", "(Ljava/lang/String;)Ljava/util/Locale;", "sanitiseLanguage", "(Ljava/lang/String;)Ljava/lang/String;", "", "isDutch", "(Ljava/lang/String;)Z", "getSanitisedLocale", "()Ljava/util/Locale;", "sanitisedLocale", "EN_LANGUAGE", "Ljava/lang/String;", "englishLocale", "Ljava/util/Locale;", "dutchLocale", "NL_LANGUAGE", "<init>", "()V", "Sample-App_productionRelease"}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u000e\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u0017\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0017\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0006H\u0007\u00a2\u0006\u0004\b\u0004\u0010\bJ\u001b\u0010\t\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u0013\u0010\f\u001a\u00020\u000b*\u00020\u0006H\u0002\u00a2\u0006\u0004\b\f\u0010\rR\u0013\u0010\u0010\u001a\u00020\u00028G@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0011\u001a\u00020\u00068\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012R\u0016\u0010\u0013\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0015\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0014R\u0016\u0010\u0016\u001a\u00020\u00068\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0012\u00a8\u0006\u0019")
public final class LocaleSanitizer {
    // Counters that steer the branches taken in this class
    private static int sanitiseCounter = 0;
    public static final LocaleSanitizer INSTANCE;
    private static char[] encodedChars;
    private static final Locale englishLocale;
    private static final Locale dutchLocale;
    private static int sanitiseStateG = 1;

    static {
        initChars();
        INSTANCE = new LocaleSanitizer();
        dutchLocale = new Locale("nl", "NL");
        englishLocale = new Locale("en", "GB");
        sanitiseStateG = (sanitiseCounter + 113) % 128;
    }

    private LocaleSanitizer() {
    }

    // Rebuilds a string from a slice of encodedChars
    private static String decode(int[] parts, byte[] flags, boolean reverse) {
        int offset = parts[0];
        int length = parts[1];
        int subtract = parts[2];
        int rotation = parts[3];
        char[] chars = LocaleSanitizer.encodedChars;
        char[] copied = new char[length];
        System.arraycopy(chars, offset, copied, 0, length);
        char[] shifted = copied;
        if (flags != null) {
            shifted = new char[length];
            int index = 0;
            int previous = 0;
            while (index < length) {
                int step = sanitiseStateG + 11;
                sanitiseCounter = step % 128;
                if (step % 2 != 0) {
                    if (flags[index] == 1) {
                        shifted[index] = (char) ((copied[index] << 1) + 1 - previous);
                        sanitiseStateG = (sanitiseCounter + 115) % 128;
                    } else {
                        shifted[index] = (char) ((copied[index] << 1) - previous);
                    }
                } else {
                    if (flags[index] == 1) {
                        shifted[index] = (char) ((copied[index] << 1) + 1 - previous);
                        sanitiseStateG = (sanitiseCounter + 115) % 128;
                    } else {
                        shifted[index] = (char) ((copied[index] << 1) - previous);
                    }
                }
                previous = shifted[index];
                index++;
            }
        }
        if (rotation > 0) {
            sanitiseStateG = (sanitiseCounter + 3) % 128;
            char[] temp = new char[length];
            System.arraycopy(shifted, 0, temp, 0, length);
            int split = length - rotation;
            System.arraycopy(temp, 0, shifted, split, rotation);
            System.arraycopy(temp, rotation, shifted, 0, split);
        }
        char[] result = shifted;
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = shifted[length - index - 1];
            }
            sanitiseStateG = (sanitiseCounter + 57) % 128;
        }
        if (subtract > 0) {
            int index = 0;
            while (index < length) {
                int step = sanitiseStateG + 53;
                sanitiseCounter = step % 128;
                if (step % 2 != 0) {
                    result[index] = (char) (result[index] - parts[3]);
                    index += 10;
                    continue;
                }
                result[index] = (char) (result[index] - parts[2]);
                index++;
            }
        }
        return new String(result);
    }

    public static final Locale getSanitisedLocale() {
        sanitiseCounter = (sanitiseStateG + 115) % 128;
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        Intrinsics.checkParameterIsNotNull(locale, decode(new int[] {8, 6, 0, 5}, new byte[] {0, 1, 0, 0, 1, 1}, true).intern());
        String language = locale.getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "locale.language");
        Locale sanitised = sanitiseLocale(language);
        int step = sanitiseCounter + 73;
        sanitiseStateG = step % 128;
        if (step % 2 != 0) {
            return sanitised;
        }
        throw new NullPointerException();
    }

    public static final Locale sanitiseLocale(String language) {
        int step = sanitiseCounter + 55;
        sanitiseStateG = step % 128;
        if (step % 2 != 0) {
            Intrinsics.checkParameterIsNotNull(language, decode(new int[] {0, 8, 0, 0}, new byte[] {1, 0, 0, 0, 0, 1, 1, 1}, true).intern());
            if (StringsKt.equals(language, "nl", true)) {
                sanitiseStateG = (sanitiseCounter + 23) % 128;
                return dutchLocale;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(language, decode(new int[] {0, 8, 0, 0}, new byte[] {1, 0, 0, 0, 0, 1, 1, 1}, true).intern());
            if (StringsKt.equals(language, "nl", false)) {
                sanitiseStateG = (sanitiseCounter + 23) % 128;
                return dutchLocale;
            }
        }
        Locale english = englishLocale;
        sanitiseStateG = (sanitiseCounter + 81) % 128;
        return english;
    }

    public static final Locale sanitiseLocale(Locale locale) {
        sanitiseStateG = (sanitiseCounter + 37) % 128;
        Intrinsics.checkParameterIsNotNull(locale, decode(new int[] {8, 6, 0, 5}, new byte[] {0, 1, 0, 0, 1, 1}, true).intern());
        String language = locale.getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "locale.language");
        Locale sanitised = sanitiseLocale(language);
        int step = sanitiseStateG + 83;
        sanitiseCounter = step % 128;
        if (step % 2 == 0) {
            return sanitised;
        }
        throw new NullPointerException();
    }

    static void initChars() {
        char[] cArr = new char[]{'2', 'f', 'd', 'k', 'n', 'j', 'g', 'f', '6', 'f', 'b', 'i', 'm', 'h'};
        LocaleSanitizer.encodedChars = cArr;
    }

    public static final String sanitiseLanguage(String language) {
        String sanitised = language;
        if (language != null) {
            sanitiseCounter = (sanitiseStateG + 97) % 128;
            if (!StringsKt.equals(language, "nl", true)) {
                sanitised = "en";
                sanitiseCounter = (sanitiseStateG + 73) % 128;
            }
        }
        return sanitised;
    }
}
