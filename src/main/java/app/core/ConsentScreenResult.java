package app.core;

/**
 * How the consent screen ended: the user accepted or declined the consent, giving it failed, the
 * screen was dismissed, or the outcome is unknown (Error: the TPA consent screen's error result).
 * ConsentFacadeActivity finishes with a result code for Accepted, Declined, Failed and Dismissed.
 */
public abstract class ConsentScreenResult {
    private ConsentScreenResult() {
    }

    public static final class Accepted extends ConsentScreenResult {
        public static final Accepted INSTANCE = new Accepted();

        private Accepted() {
        }
    }

    public static final class Declined extends ConsentScreenResult {
        public static final Declined INSTANCE = new Declined();

        private Declined() {
        }
    }

    public static final class Failed extends ConsentScreenResult {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }
    }

    public static final class Dismissed extends ConsentScreenResult {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }

    /** Giving the consent failed; the TPA consent screen shows its general error (ConsentState2.errorResult). */
    public static final class Error extends ConsentScreenResult {
        public static final Error Generic = new Error();

        private Error() {
        }
    }

    /** An outcome the consent screen could not tell (treated as not accepted). */
    public static final class Unknown extends ConsentScreenResult {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }
    }
}
