package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A BackendCommunication whose requests are signed for a given session
 * (HttpClientFactory.createBackendCommunication), missing from the first commit: the URL comes from
 * the version's BackendCommunication, the session token and key from the credentials, and the
 * requests go through that BackendCommunication.
 */
final class SessionBackendCommunication implements BackendCommunication {
    private final BackendCommunication delegate;
    private final Function0<SessionCredentials> credentials;

    SessionBackendCommunication(BackendCommunication delegate, Function0<SessionCredentials> credentials) {
        this.delegate = delegate;
        this.credentials = credentials;
    }

    @Override
    public final RequestBuilder2 createRequestBuilder(String urlPath, HttpMethod method) {
        return new BackendRequestBuilder(delegate.createRequestBuilder(urlPath, method).getUrl(), method, credentials);
    }

    @Override
    public final Response execute(Request request) {
        return delegate.execute(request);
    }

    @Override
    public final void enqueue(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
        delegate.enqueue(request, responseCallback, progressCallback);
    }
}
