package app.core;

/**
 * What a request block fills in for BackendExecutor2.execute: where to send the request, how,
 * and an optional body.
 */
public final class SimpleRequestBuilder {
    public String url;
    public HttpMethod method;
    public RequestBody body;
}
