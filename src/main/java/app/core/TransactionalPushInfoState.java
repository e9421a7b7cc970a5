/*
 * Two subclasses each expose a single instance built in their static block, so states compare by
 * identity or type.
 */
package app.core;

public abstract class TransactionalPushInfoState {
    private TransactionalPushInfoState() {
    }

    /**
     * Subclasses reach the private constructor only through this overload, which ignores its byte
     * argument.
     */
    public TransactionalPushInfoState(
            byte b) {
        this();
    }

    public static final class Accepted extends TransactionalPushInfoState {
        public static final Accepted INSTANCE;

        private Accepted() {
            super((byte) 0);
        }

        static {
            Accepted accepted = new Accepted();
            INSTANCE = accepted;
        }
    }

    public static final class Declined extends TransactionalPushInfoState {
        public static final Declined INSTANCE;

        private Declined() {
            super((byte) 0);
        }

        static {
            Declined declined = new Declined();
            INSTANCE = declined;
        }
    }
}
