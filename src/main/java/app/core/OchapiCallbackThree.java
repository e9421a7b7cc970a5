package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;

/**
 * The OCHAPI client's TPA executor factory: an OkHttp executor over the given client, wrapped by
 * the app's TpaOkHttpExecutorDecoratorFactory.
 */
public final class OchapiCallbackThree extends Lambda<RequestExecutor> implements Function1<OkHttpClient, RequestExecutor> {
    private final OchapiComponentBuilder builder;

    public OchapiCallbackThree(OchapiComponentBuilder builder) {
        super(1);
        this.builder = builder;
    }

    @Override
    public final RequestExecutor invoke(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        return builder.tpaOkHttpExecutorDecoratorFactory.decorate(new OkHttpRequestExecutor(okHttpClient));
    }
}
