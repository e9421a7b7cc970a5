package app.core;

/**
 * A result listener with zero result arguments.
 */
public interface ResultListener4 {

    /**
     * A listener which ignores all events
     */
    ResultListener4 NO_OP = new ResultListener4() {
        @Override
        public void onDone() { }
    };

    /**
     * Signals completion and carries no result value.
     */
    void onDone();
}
