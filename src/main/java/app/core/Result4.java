package app.core;

/**
 * Outcome of a generic search call (oneapp.generic.search.internal.data.Result): the value, or the
 * exception that ended the call.
 */
public abstract class Result4<T> {
    private Result4() {
    }

    public static final class Success<T> extends Result4<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }
    }

    public static final class Failure<T> extends Result4<T> {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
