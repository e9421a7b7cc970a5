package app.core;

import java.util.List;

/**
 * What the orders overview posts to its results lists (OrdersOverviewState.results). The lists
 * act on Loaded only and leave other events alone.
 */
public abstract class ResultEvent {

    /** The results were loaded: data.items are the planned-payment occurrences to list. */
    public static final class Loaded extends ResultEvent {
        public final Page data;

        public Loaded(Page data) {
            this.data = data;
        }
    }

    /** One load of results; items may be null, which the lists treat as empty. */
    public static final class Page {
        public final List<PlannedPaymentOccurence> items;

        public Page(List<PlannedPaymentOccurence> items) {
            this.items = items;
        }
    }
}
