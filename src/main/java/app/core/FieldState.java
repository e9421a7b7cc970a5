package app.core;

/**
 * Busy state of the iDEAL order form (bound by FormFieldBinding): FieldStatus while the payment is being
 * submitted (input disabled, progress shown), Idle otherwise.
 */
public abstract class FieldState {
    private FieldState() {
    }

    public static final class Idle extends FieldState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class FieldStatus extends FieldState {
        public static final FieldStatus INSTANCE = new FieldStatus();

        private FieldStatus() {
        }
    }
}
