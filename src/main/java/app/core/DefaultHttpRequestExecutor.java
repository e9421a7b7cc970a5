package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The legacy connector (INGApplication.connector, DeprecatedBackendModule.createExecutor): checks
 * that the network is there and hands the request to the legacy handler. The class is missing from
 * the first commit.
 */
@Deprecated
public final class DefaultHttpRequestExecutor implements HttpRequestExecutor {
    private final RequestBuilder requestBuilder;
    private final Function0<Boolean> isNetworkAvailable;
    private final SessionBuilder sessionBuilder;
    private final CipherProvider handler;

    public DefaultHttpRequestExecutor(RequestBuilder requestBuilder, Function0<Boolean> isNetworkAvailable, SessionBuilder sessionBuilder, CipherProvider handler) {
        this.requestBuilder = requestBuilder;
        this.isNetworkAvailable = isNetworkAvailable;
        this.sessionBuilder = sessionBuilder;
        this.handler = handler;
    }

    @Override
    public HttpResponse execute(okhttp3.Request request, String cookies, byte[] postData) {
        if (!isNetworkAvailable.invoke()) {
            throw new IllegalStateException("No network connection");
        }
        return handler.handle(request, cookies, postData);
    }
}
