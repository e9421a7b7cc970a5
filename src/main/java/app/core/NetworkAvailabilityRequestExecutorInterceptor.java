/*
 * Checks network availability before each request and fails fast when there is none. The
 * synchronous path throws an ApiFailure. The asynchronous path reports the ApiFailure through the
 * callback and never calls the chain. When a network is available, both paths pass the request on
 * unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Fails each OCHAPI request with an ApiFailure while the device has no network, as the app's own
 * executor (AppExecutor) does, instead of sending it.
 */
public final class NetworkAvailabilityRequestExecutorInterceptor implements RequestExecutorInterceptor {
    private final Function0<Boolean> isNetworkAvailable;

    public NetworkAvailabilityRequestExecutorInterceptor(Function0<Boolean> isNetworkAvailable) {
        this.isNetworkAvailable = isNetworkAvailable;
    }

    @Override
    public Response intercept(RequestExecutorInterceptor.Chain chain, Request request) {
        if (!isNetworkAvailable.invoke()) {
            // sneakyThrow lets the ApiFailure leave intercept without a throws clause, whatever
            // its type. The leading throw is never reached, but it tells the compiler that the
            // method ends here.
            throw NetworkAvailabilityRequestExecutorInterceptor.<RuntimeException>sneakyThrow(new ApiFailure());
        }
        return chain.execute(request);
    }

    @Override
    public void intercept(RequestExecutorInterceptor.Chain chain, Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
        if (!isNetworkAvailable.invoke()) {
            // The failure is delivered directly on the calling thread, and the return keeps the
            // request from reaching the chain.
            responseCallback.onFailure(new ApiFailure());
            return;
        }
        chain.executeAsync(request, responseCallback, progressCallback);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so the original throwable
        // is thrown unchanged.
        throw (T) thrown;
    }
}
