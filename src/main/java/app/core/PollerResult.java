/*
 * A result type with two cases: Continue holds nothing, and Complete holds one value of type T.
 */
package app.core;

public abstract class PollerResult<T> {
    private PollerResult() {}

    /**
     * The byte argument is ignored and only routes subclasses to the private constructor.
     */
    public PollerResult(byte marker) {
        this();
    }

    public static final class Continue<T> extends PollerResult<T> {
        public Continue() {
            super((byte)0);
        }
    }

    public static final class Complete<T> extends PollerResult<T> {
        final T value;

        public Complete(T value) {
            super((byte)0);
            this.value = value;
        }
    }
}
