package app.core;

/**
 * Progress of loading further pages of inbox messages: a page is loading, the last page request
 * finished, or it failed.
 */
public abstract class InboxMessageDataSourceState {

    private InboxMessageDataSourceState() {
    }

    public static final class Loading extends InboxMessageDataSourceState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Loaded extends InboxMessageDataSourceState {
        public static final Loaded INSTANCE = new Loaded();

        private Loaded() {
        }
    }

    public static final class Failed extends InboxMessageDataSourceState {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
