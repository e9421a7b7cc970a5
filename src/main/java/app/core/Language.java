package app.core;

/**
 * The app language setting: the Dutch app's default language or the one alternative (English).
 * LanguageKt.toLanguage maps a stored code back to one of the two (anything but the alternative's
 * code gives Default).
 */
public abstract class Language {
    /** The language code as stored and sent (ISO 639-1). */
    public final String code;

    private Language(String code) {
        this.code = code;
    }

    public static final class Default extends Language {
        public static final Default INSTANCE = new Default();

        private Default() {
            super("nl");
        }
    }

    public static final class Alternative extends Language {
        public static final Alternative INSTANCE = new Alternative();

        private Alternative() {
            super("en");
        }
    }
}
