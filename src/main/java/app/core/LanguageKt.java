/*
 * Maps a code to Language.Alternative when it matches that variant's code ignoring case, otherwise
 * to Language.Default.
 */
package app.core;

import kotlin.text.StringsKt;

public final class LanguageKt {
  public static final Language toLanguage(final String $this$toLanguage) {
    return StringsKt.equals($this$toLanguage, Language.Alternative.INSTANCE.code, true) ? Language.Alternative.INSTANCE
        : Language.Default.INSTANCE;
  }
}
