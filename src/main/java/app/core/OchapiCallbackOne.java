package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The OCHAPI client's TPA SDK factory: a TpaSdkWrapper for the component's environment with the
 * given certificate pins, the app's request headers and the TPA logging interceptor. Local storage
 * is asked for on a best-effort basis: if the SDK can't be set up with it, it is set up without.
 */
public final class OchapiCallbackOne extends Lambda<TpaSdkWrapper> implements Function1<List<String>, TpaSdkWrapper> {
    private final OchapiComponentBuilder builder;

    public OchapiCallbackOne(OchapiComponentBuilder builder) {
        super(1);
        this.builder = builder;
    }

    @Override
    public final TpaSdkWrapper invoke(List<String> pins) {
        Intrinsics.checkNotNullParameter(pins, "pins");
        return new TpaSdkWrapper(builder.application, builder.environment, builder.requestHeaderProvider, builder.afterEncryptionRequestHeaderProvider, pins, builder.ochapiErrorReporter, builder.httpInterceptor, true, true);
    }
}
