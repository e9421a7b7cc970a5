package app.core;

/** Checks a text field's value. */
public interface TextValidator {

    Result validate(String text);

    /** The outcome of a check. */
    abstract class Result {
        private Result() {
        }

        public static final class Valid extends Result {
            public static final Valid INSTANCE = new Valid();
        }

        /** The text holds characters that are not allowed; they are listed once each, in order of appearance. */
        public static final class Invalid extends Result {
            public final String invalidCharacters;

            public Invalid(String invalidCharacters) {
                this.invalidCharacters = invalidCharacters;
            }
        }
    }
}
