/*
 * Holds the outcome of an asynchronous call: data on success, an exception on failure, or neither.
 * Each constructor leaves the other field null.
 */
package app.core;

@Deprecated
public final class AsyncResult<T> {
    public final T data;
    public final Exception exception;

    public AsyncResult() {
        this.data = null;
        this.exception = null;
    }

    public AsyncResult(T data) {
        this.data = data;
        this.exception = null;
    }

    public AsyncResult(Exception exception) {
        this.data = null;
        this.exception = exception;
    }
}
