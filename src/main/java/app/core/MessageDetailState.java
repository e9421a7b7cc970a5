package app.core;

/**
 * Loading state of an inbox message detail: being loaded, loaded with its message, or failed.
 */
public abstract class MessageDetailState {

    private MessageDetailState() {
    }

    public static final class Loading extends MessageDetailState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Loaded extends MessageDetailState {
        public final InboxMessage message;

        public Loaded(InboxMessage message) {
            this.message = message;
        }
    }

    public static final class Error extends MessageDetailState {
        public static final Error INSTANCE = new Error();

        private Error() {
        }
    }
}
