package app.core;

import java.io.IOException;
import kotlin.Unit;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the headers of a RequestHeaderProvider to each TPA request, after the security proxy has encrypted the request, so they travel in the clear alongside it.
 */
public final class AfterEncryptionRequestHeaderInterceptor implements Interceptor {
    private final RequestHeaderProvider requestHeaderProvider;

    public AfterEncryptionRequestHeaderInterceptor(RequestHeaderProvider requestHeaderProvider) {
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
