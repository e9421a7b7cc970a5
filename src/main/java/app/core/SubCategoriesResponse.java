package app.core;

import java.util.List;

/**
 * The sub-categories of a category as the categorisation backend returns them, or the error.
 * CategorizationTransactionsService reads the first item's transactions, summaries and balance.
 */
public abstract class SubCategoriesResponse {
    private SubCategoriesResponse() {
    }

    public static final class SubCategoriesResponseBody extends SubCategoriesResponse {
        public final List<SubCategoryItem> items;

        public SubCategoriesResponseBody(List<SubCategoryItem> items) {
            this.items = items;
        }
    }

    public static final class Error extends SubCategoriesResponse {
        public final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }
    }
}
