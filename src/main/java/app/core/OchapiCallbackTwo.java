package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The OCHAPI client's token-service communication factory: builds a backend communication on the
 * component environment's base URL that sends through the given executor.
 */
public final class OchapiCallbackTwo extends Lambda<BackendCommunication> implements Function1<RequestExecutor, BackendCommunication> {
    private final OchapiComponentBuilder builder;

    public OchapiCallbackTwo(OchapiComponentBuilder builder) {
        super(1);
        this.builder = builder;
    }

    @Override
    public final BackendCommunication invoke(RequestExecutor requestExecutor) {
        Intrinsics.checkNotNullParameter(requestExecutor, "requestExecutor");
        return new BaseUrlRequestRouter(builder.environment.baseUrl(), requestExecutor);
    }
}
