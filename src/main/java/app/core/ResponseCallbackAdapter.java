package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"com/brarerix/mobile/module/ochapi/internal/util/ResponseCallbackUtilKt$responseCallbackOf$1",
        "Lcom/brarerix/mobile/module/http/ResponseCallback;", "Ljava/lang/Exception;", "Lkotlin/Exception;", "caught", "",
        "onFailure", "(Ljava/lang/Exception;)V", "LLcom/brarerix/mobile/module/http/Response;;", "response", "onSuccess",
        "(LLcom/brarerix/mobile/module/http/Response;;)V", "Example-Ochapi-Client_productionRelease"}, d1 = "\0#\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u001b\u0010\u0006\u001a\u00020\u00052\n\u0010\u0004\u001a\u00060\u0002j\u0002`\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0017\u0010\n\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\f\u00b8\u0006\0")
public final class ResponseCallbackAdapter implements ResponseCallback {
    final ResponseCallback callback;
    final ResponseCallback responseCallback;
    final ErrorReportingRequestExecutorInterceptor interceptor;

    public ResponseCallbackAdapter(ResponseCallback responseCallback, ErrorReportingRequestExecutorInterceptor interceptor, ResponseCallback callback) {
        this.responseCallback = responseCallback;
        this.interceptor = interceptor;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Response response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        responseCallback.onSuccess(response);
    }

    @Override
    public final void onFailure(Exception caught) {
        Intrinsics.checkParameterIsNotNull(caught, "caught");
        ErrorReportingRequestExecutorInterceptor.reportProfileCountIfNecessary(interceptor, caught);
        callback.onFailure(ErrorReportingRequestExecutorInterceptor.mapIfNecessary(caught));
    }
}
