/*
 * Sends a built request through the held backend and passes the response to a caller-supplied
 * handler. The response's content stream is closed afterwards whether the handler returns or
 * throws. ensureNotInternalServerError runs before the handler, so a response it rejects never
 * reaches the handler. Any IOException raised along the way is wrapped in ClientException, so
 * callers see one client-side failure type.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import lombok.SneakyThrows;

public final class BackendExecutor {
    final BackendCommunication backend;

    public BackendExecutor(BackendCommunication backendCommunication) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backend");
        this.backend = backendCommunication;
    }

    @SneakyThrows
    public final <T> T execute(BackendRequestBuilder backendRequestBuilder, ResponseHandler<? extends T> handler) {
        Intrinsics.checkNotNullParameter(backendRequestBuilder, "requestBuilder");
        Intrinsics.checkNotNullParameter(handler, "handler");
        try {
            // build() runs inside the outer try, so an IOException thrown while building the
            // request is wrapped as well.
            Response response = this.backend.execute(backendRequestBuilder.build());
            ResponseBody body = response.body;
            // A response without a body leaves stream null, and closeFinally then has nothing to
            // close.
            InputStream stream = body != null ? body.contentStream : null;
            T result;
            try {
                ResponseKt.ensureNotInternalServerError(response);
                result = handler.onResponse(response);
            } catch (Throwable failure) {
                // Close the stream while keeping the original failure.
                CloseableKt.closeFinally(stream, failure);
                throw failure;
            }
            CloseableKt.closeFinally(stream, null);
            return result;
        } catch (Exception exception) {
            // Any I/O failure, also from the handler or from closing, becomes a client error.
            if (exception instanceof IOException) {
                throw new ClientException((IOException) exception);
            }
            // Other exceptions pass through unchanged; @SneakyThrows lets checked ones leave
            // without a throws clause.
            throw exception;
        }
    }
}
