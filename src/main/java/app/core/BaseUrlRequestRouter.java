/*
 * Implements BackendCommunication by putting a fixed base URL in front of each request path and
 * passing synchronous and asynchronous execution to a wrapped RequestExecutor.
 */
package app.core;

public final class BaseUrlRequestRouter implements BackendCommunication {
    private final String baseUrl;
    private final RequestExecutor delegate;

    public BaseUrlRequestRouter(String str, RequestExecutor requestExecutor) {
        this.baseUrl = str;
        this.delegate = requestExecutor;
    }

    @Override
    public final RequestBuilder2 createRequestBuilder(String str, HttpMethod httpMethod) {
        // Only a missing leading slash is added and nothing is removed, so base B with path users
        // becomes B/users, and path /users gives the same result.
        if (!str.startsWith("/")) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("/");
            stringBuilder.append(str);
            str = stringBuilder.toString();
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(this.baseUrl);
        stringBuilder2.append(str);
        return new RequestBuilder2(stringBuilder2.toString(), httpMethod);
    }

    @Override
    public final Response execute(Request request) {
        return this.delegate.execute(request);
    }

    @Override
    public final void enqueue(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
        // enqueue maps to executeAsync, passing both callbacks through unchanged.
        this.delegate.executeAsync(request, responseCallback, progressCallback);
    }
}
