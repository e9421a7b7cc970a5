package app.core;

import java.io.IOException;
import java.util.Map;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers of a RequestHeaderProvider to each TPA request, before the request is encrypted for the security proxy.
 */
public final class BeforeEncryptionRequestHeaderInterceptor implements Interceptor {
    private final RequestHeaderProvider requestHeaderProvider;

    public BeforeEncryptionRequestHeaderInterceptor(RequestHeaderProvider requestHeaderProvider) {
        this.requestHeaderProvider = requestHeaderProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : requestHeaderProvider.getHeaders().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
