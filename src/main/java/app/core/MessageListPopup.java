package app.core;

/**
 * The popup the inbox list shows: none, a deleted message (with the message), an undo offer, or
 * a failed deletion.
 */
public abstract class MessageListPopup {

    private MessageListPopup() {
    }

    public static final class Hidden extends MessageListPopup {
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
        }
    }

    public static final class Delete extends MessageListPopup {
        public final InboxMessage message;

        public Delete(InboxMessage message) {
            this.message = message;
        }
    }

    public static final class Undo extends MessageListPopup {
        public static final Undo INSTANCE = new Undo();

        private Undo() {
        }
    }

    public static final class Error extends MessageListPopup {
        public static final Error INSTANCE = new Error();

        private Error() {
        }
    }
}
