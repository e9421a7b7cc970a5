/*
 * Adapts a ResponseCallback so asynchronous responses pass through AppExecutor before reaching the
 * caller. onSuccess first runs AppExecutor.handleResponse, which scans the response headers and
 * stores a matching header's value as the correlation id, then forwards the response. onFailure
 * forwards the exception unchanged.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"com/brarerix/mobile/backendcommunication/executors/app/AppExecutor$responseCallbackOf$1", "Lcom/brarerix/mobile/module/http/ResponseCallback;", "Ljava/lang/Exception;", "Lkotlin/Exception;", "caught", "", "onFailure", "(Ljava/lang/Exception;)V", "LLcom/brarerix/mobile/module/http/Response;;", "response", "onSuccess", "(LLcom/brarerix/mobile/module/http/Response;;)V", "Example-App_productionRelease"}, d1 = "")
public final class ResponseCallbackOf implements ResponseCallback {
    final AppExecutor appExecutor;
    // AppExecutor.executeAsync passes the same callback here and as failureCallback.
    final ResponseCallback successCallback;
    final ResponseCallback failureCallback;

    public ResponseCallbackOf(AppExecutor appExecutor, ResponseCallback successCallback, ResponseCallback failureCallback) {
        this.appExecutor = appExecutor;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void onSuccess(Response response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Runs before forwarding, so any matching correlation id is already stored when the
        // caller's onSuccess runs.
        AppExecutor.handleResponse(this.appExecutor, response);
        this.successCallback.onSuccess(response);
    }

    @Override
    public final void onFailure(Exception caught) {
        Intrinsics.checkParameterIsNotNull(caught, "caught");
        this.failureCallback.onFailure(caught);
    }
}
