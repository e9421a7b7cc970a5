package app.core;

import androidx.paging.PagedList;

/**
 * What the inbox list shows: loading, the messages, no messages, or the load failed.
 */
public abstract class MessageListState {
    private MessageListState() {
    }

    public static final class Busy extends MessageListState {
        public static final Busy INSTANCE = new Busy();

        private Busy() {
        }
    }

    /** The loaded messages; isLoadingPage while a further page loads, isRefreshing during a refresh. */
    public static final class Done extends MessageListState {
        public final PagedList<InboxMessage> data;
        public final boolean isLoadingPage;
        public final boolean isRefreshing;

        public Done(PagedList<InboxMessage> data, boolean isLoadingPage, boolean isRefreshing) {
            this.data = data;
            this.isLoadingPage = isLoadingPage;
            this.isRefreshing = isRefreshing;
        }
    }

    public static final class Empty extends MessageListState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Error extends MessageListState {
        public static final Error INSTANCE = new Error();

        private Error() {
        }
    }
}
