/*
 * Maps a BackendStatus to a GetIdentificationDataResult. A success body is parsed by Gson into a
 * ConfigurationPayload and wrapped as Success. Error and cancelled statuses map to BackendError or
 * Failure results carrying an ErrorType2. handleResponse only delegates to the private parser,
 * which uses the injected Gson as its sole state.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;

public final class GetIdentificationDataResponseHandler implements ResponseHandler2<GetIdentificationDataResult> {
    private final Gson gson;

    public GetIdentificationDataResponseHandler(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final GetIdentificationDataResult handleResponse(BackendStatus backendStatus) {
        return parseIdentificationResponse(backendStatus);
    }

    private GetIdentificationDataResult parseIdentificationResponse(BackendStatus backendStatus) {
        if (backendStatus instanceof BackendStatus.BackendSuccess) {
            try {
                // A null body skips parsing and leaves parsed null, which leads to the
                // IllegalStateException below.
                ResponseBody responseBody = ((BackendStatus.BackendSuccess) backendStatus).response.body;
                ConfigurationPayload parsed = null;

                if (responseBody != null) {
                    try {
                        Reader reader = ResponseBodies.openReader(responseBody);

                        try {
                            // The body is read fully as text first; an empty document makes Gson
                            // return null rather than throw.
                            parsed = this.gson.fromJson(kotlin.io.TextStreamsKt.readText(reader), ConfigurationPayload.class);
                        } catch (final Throwable e) {
                            // The reader is closed on failure too, with any close error added to e
                            // as suppressed before e is rethrown.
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
                    return new GetIdentificationDataResult.Success(parsed);
                }

                // This escapes the method, because only BackendException2 is caught and turned
                // into a result.
                throw new IllegalStateException("Required value was null.".toString());
            } catch (final BackendException2 parseError) {
                // IOException and JsonParseException were rewrapped above, so malformed or
                // unreadable bodies end here as GENERIC.
                return new GetIdentificationDataResult.Failure(ErrorType2.GENERIC);
            }
        } else if (backendStatus instanceof BackendStatus.BackendError) {
            final BackendStatus.BackendError backendError = (BackendStatus.BackendError) backendStatus;
            if (backendError.errorType != ErrorType2.BACKEND_ERROR) {
                // Every error type other than BACKEND_ERROR is passed through as a BackendError
                // result.
                return new GetIdentificationDataResult.BackendError(backendError.errorType);
            } else {
                // Backend errors are reported as network errors
                return new GetIdentificationDataResult.Failure(ErrorType2.NETWORK_ERROR);
            }
        } else if (backendStatus instanceof BackendStatus.BackendCancelled) {
            // Cancellation becomes a Failure with its own error type, unlike parse failures, which
            // always use GENERIC.
            return new GetIdentificationDataResult.Failure(((BackendStatus.BackendCancelled) backendStatus).errorType);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
