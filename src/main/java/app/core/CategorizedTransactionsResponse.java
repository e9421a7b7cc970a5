package app.core;

import java.util.List;

/** A page of the transactions of one sub-category as the categorisation backend returns it, or the error. */
public abstract class CategorizedTransactionsResponse {
    private CategorizedTransactionsResponse() {
    }

    /** JSON body of a successful call: the page's items (see SubCategoryItem). */
    public static final class CategorizedTransactionsResponseBody extends CategorizedTransactionsResponse {
        public final List<SubCategoryItem> items;

        public CategorizedTransactionsResponseBody(List<SubCategoryItem> items) {
            this.items = items;
        }
    }

    public static final class Error extends CategorizedTransactionsResponse {
        public final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }
    }
}
