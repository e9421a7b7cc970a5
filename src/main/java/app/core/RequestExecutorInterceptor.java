package app.core;

/**
 * A step around the OCHAPI client's request executor: it gets each request with the chain of the
 * steps after it, and passes the request on through chain (or answers or fails it itself).
 */
public interface RequestExecutorInterceptor {

    /** The rest of the steps, ending at the request executor. */
    interface Chain {
        Response execute(Request request);

        void executeAsync(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback);
    }

    Response intercept(Chain chain, Request request);

    void intercept(Chain chain, Request request, ResponseCallback responseCallback, ProgressCallback progressCallback);
}
