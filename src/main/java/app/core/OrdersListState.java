package app.core;

import java.util.List;

/**
 * oneapp.orders.internal.feature.list.OrdersListState: what the orders list screen shows, read
 * by the list, header, summary and total bindings.
 */
public abstract class OrdersListState {

    /** The list is being loaded for the first time. */
    public static final class Loading extends OrdersListState {
    }

    /** The list is shown; refreshing is true while a pull-to-refresh reload runs. */
    public static final class Content extends OrdersListState {
        public final boolean refreshing;

        public Content(boolean refreshing) {
            this.refreshing = refreshing;
        }
    }

    /** The orders were loaded: the items the list adapter shows. */
    public static class LoadedState extends OrdersListState {
        public final List<?> items;

        public LoadedState(List<?> items) {
            this.items = items;
        }
    }

    /** The orders were loaded, so the rows may offer their actions (cancel, change). */
    public static final class Loaded extends LoadedState {
        public Loaded(List<?> items) {
            super(items);
        }
    }

    /** There are no orders. */
    public static final class Empty extends OrdersListState {
    }

    /** Loading failed and retrying will not help. */
    public static final class Error extends OrdersListState {
    }

    /** Loading failed; the user can try again. */
    public static final class Retry extends OrdersListState {
    }

    /** Orders are not available for this user or account. */
    public static final class Unavailable extends OrdersListState {
    }
}
