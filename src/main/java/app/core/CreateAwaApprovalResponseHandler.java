/*
 * Turns a BackendStatus into an AwaDataResult. A success has its body read as text and parsed by
 * Gson into AwaData. Error and cancelled statuses become failure or network-error results that
 * carry an ErrorType2. The only state is the Gson instance given at construction.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;

public final class CreateAwaApprovalResponseHandler implements ResponseHandler2<AwaDataResult> {
    private final Gson gson;

    public CreateAwaApprovalResponseHandler(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final AwaDataResult handleResponse(BackendStatus backendStatus) {
        return parseAwaResponse(backendStatus);
    }

    private AwaDataResult parseAwaResponse(BackendStatus backendStatus) {
        if (backendStatus instanceof BackendStatus.BackendSuccess) {
            try {
                // The body may be null; then nothing is parsed and parsed stays null.
                ResponseBody responseBody = ((BackendStatus.BackendSuccess) backendStatus).response.body;
                AwaData parsed = null;

                if (responseBody != null) {
                    try {
                        Reader reader = ResponseBodies.openReader(responseBody);

                        try {
                            // The whole body is read into a String before parsing; Gson returns
                            // null for an empty document, which then ends at the
                            // IllegalStateException below.
                            parsed = this.gson.fromJson(kotlin.io.TextStreamsKt.readText(reader), AwaData.class);
                        } catch (final Throwable e) {
                            // closeFinally closes the reader and attaches any close failure to e
                            // as suppressed, so e is what gets rethrown.
                            CloseableKt.closeFinally(reader, e);
                            throw e;
                        }

                        CloseableKt.closeFinally(reader, null);
                    } catch (final IOException | JsonParseException e) {
                        // Unreadable or malformed body
                        throw new BackendException2((byte) 0);
                    }
                }

                if (parsed != null) {
                    return new AwaDataResult.ApiSuccess(parsed);
                }

                // This is not a BackendException2, so it escapes handleResponse instead of
                // becoming ApiFailure.
                throw new IllegalStateException("Required value was null.".toString());
            } catch (final BackendException2 parseError) {
                // Read and parse errors arrive here through the rethrow above and become a GENERIC
                // failure.
                return new AwaDataResult.ApiFailure(ErrorType2.GENERIC);
            }
        } else if (backendStatus instanceof BackendStatus.BackendError) {
            final BackendStatus.BackendError backendError = (BackendStatus.BackendError) backendStatus;
            if (backendError.errorType != ErrorType2.BACKEND_ERROR) {
                return new AwaDataResult.ApiFailure(backendError.errorType);
            } else {
                // Backend errors are reported as network errors
                return new AwaDataResult.ApiNetworkError(ErrorType2.NETWORK_ERROR);
            }
        } else if (backendStatus instanceof BackendStatus.BackendCancelled) {
            // Cancellation keeps its own error type but is classed as a network error.
            return new AwaDataResult.ApiNetworkError(((BackendStatus.BackendCancelled) backendStatus).errorType);
        } else {
            // Reached only for a BackendStatus that is none of the three handled subtypes.
            throw new NoWhenBranchMatchedException();
        }
    }
}
