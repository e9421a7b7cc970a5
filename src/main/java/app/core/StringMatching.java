package app.core;

import kotlin.text.StringsKt;

/** Case-sensitive text tests, as Kotlin's startsWith/contains with ignoreCase left false. */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
