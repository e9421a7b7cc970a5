package app.core;

/**
 * oneapp.inbox.MessagesCounterStatus: what the inbox messages counter endpoint answered. The
 * backend body is read by gson into MessagesCounter.
 */
public abstract class MessagesCounterStatus {

    private MessagesCounterStatus() {
    }

    public static final class MessagesCounter extends MessagesCounterStatus {
    }
}
