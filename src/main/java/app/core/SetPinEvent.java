package app.core;

/**
 * One-off events of the set-PIN screen for the fragment that hosts it.
 */
public abstract class SetPinEvent {

    private SetPinEvent() {
    }

    /** The confirmation differed from the first PIN; both were cleared. */
    public static final class PinsDoNotMatch extends SetPinEvent {
        public static final PinsDoNotMatch INSTANCE = new PinsDoNotMatch();

        private PinsDoNotMatch() {
        }
    }

    /** The PIN was registered for the profile: the enrollment goes on. */
    public static final class PinRegistered extends SetPinEvent {
        public final String profileId;

        public PinRegistered(String profileId) {
            this.profileId = profileId;
        }
    }

    /** Registering the PIN failed; the user can choose a PIN again. */
    public static final class RegistrationFailed extends SetPinEvent {
        public static final RegistrationFailed INSTANCE = new RegistrationFailed();

        private RegistrationFailed() {
        }
    }
}
