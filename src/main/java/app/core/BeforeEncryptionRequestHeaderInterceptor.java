package app.core;

import java.io.IOException;
import kotlin.Unit;
import okhttp3.Interceptor;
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
        return chain.proceed(RequestUtilKt.rebuildRequest(chain, builder -> {
            RequestUtilKt.addHeaders(builder, requestHeaderProvider);
            return Unit.INSTANCE;
        }));
    }
}
