package app.core;

/** Spending per category as the categorisation backend returns it: the parsed body, or the error. */
public abstract class CategoriesResponse {
    private CategoriesResponse() {
    }

    /**
     * JSON body of a successful categories call. No caller in the first commit reads a field of it
     * (the screens work on CategoryPeriod), so none is declared here.
     */
    public static final class CategoriesResponseBody extends CategoriesResponse {
        public CategoriesResponseBody() {
        }
    }

    public static final class Error extends CategoriesResponse {
        public final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }
    }
}
