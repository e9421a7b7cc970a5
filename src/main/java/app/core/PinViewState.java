package app.core;

/**
 * State of the enrollment registration PIN pad (PinPadBindingImpl, layout enrollment_registration__pin).
 * The binding maps each state onto PinPadAdaptersKt.setState: idle, error and countdown show a
 * message body, blocked shows the pad as loading, loading and locked show an error title and body.
 * {@code count} is the number of entered digits the pad shows; {@code enabled} is passed as the
 * setState stateChange flag.
 */
public abstract class PinViewState {

    private PinViewState() {
    }

    /** No digits entered; the default message is shown. */
    public static final class IdleState extends PinViewState {
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
        }
    }

    /** Shown with the default message body and {@code count} digits. */
    public static final class ErrorState extends PinViewState {
        public final int count;
        public final boolean enabled;

        public ErrorState(int count, boolean enabled) {
            this.count = count;
            this.enabled = enabled;
        }
    }

    /** Shown with the countdown message body and {@code count} digits. */
    public static final class CountdownState extends PinViewState {
        public final int count;
        public final boolean enabled;

        public CountdownState(int count, boolean enabled) {
            this.count = count;
            this.enabled = enabled;
        }
    }

    /** The pad is shown loading with {@code count} digits. */
    public static final class BlockedState extends PinViewState {
        public final int count;

        public BlockedState(int count) {
            this.count = count;
        }
    }

    /** Shown with the loading error title and body. */
    public static final class LoadingState extends PinViewState {
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
        }
    }

    /** Shown with the locked error title and body. */
    public static final class LockedState extends PinViewState {
        public static final LockedState INSTANCE = new LockedState();

        private LockedState() {
        }
    }
}
