package app.core;

/**
 * Navigation events of the enrollment identification flow, posted once each to its navigator.
 */
public abstract class IdentificationEvent {

    private IdentificationEvent() {
    }

    /** The user chose to (re)start the identification with the given id. */
    public static final class IdentificationSelected extends IdentificationEvent {
        public final String identificationId;

        public IdentificationSelected(String identificationId) {
            this.identificationId = identificationId;
        }
    }
}
