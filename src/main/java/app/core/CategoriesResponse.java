package app.core;

/** Spending per category as the categorisation backend returns it: the parsed body, or the error. */
public abstract class CategoriesResponse {
    private CategoriesResponse() {
    }

    /**
     * JSON body of a successful categories call: the period's spending as CategoryPeriod holds it (the
     * category list composes its rows from that). The JSON names are plain choices: the app's own are
     * not in the first commit.
     */
    public static final class CategoriesResponseBody extends CategoriesResponse {
        public final java.util.List<SpendingPerCategory> spendingPerCategories;
        public final SpendingPerCategory internalAccount;
        public final Balance totalAmount;

        public CategoriesResponseBody() {
            this(null, null, null);
        }

        public CategoriesResponseBody(java.util.List<SpendingPerCategory> spendingPerCategories, SpendingPerCategory internalAccount, Balance totalAmount) {
            this.spendingPerCategories = spendingPerCategories;
            this.internalAccount = internalAccount;
            this.totalAmount = totalAmount;
        }
    }

    public static final class Error extends CategoriesResponse {
        public final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }
    }
}
