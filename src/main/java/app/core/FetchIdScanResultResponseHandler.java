/*
 * Turns an HTTP response into a SaeIdentificationResponse, using the given Gson for both the
 * success body and the error body. A successful response's body is read fully as text and parsed;
 * if the body is missing or parses to null, an exception is thrown instead of a result being
 * returned. An unsuccessful response never returns: its status code chooses which exception is
 * thrown.
 */
package app.core;

import kotlin.io.TextStreamsKt;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class FetchIdScanResultResponseHandler implements ResponseHandler<SaeIdentificationResponse> {
    private final Gson gson;

    public FetchIdScanResultResponseHandler(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override // app.core.ResponseHandler
    public final SaeIdentificationResponse onResponse(Response response) {
        SaeIdentificationResponse saeIdentificationResponse;
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.successful) {
            Gson gson2 = this.gson;
            ResponseBody responseBody = response.body;
            if (responseBody != null) {
                try {
                    Reader reader = ResponseBodies.openReader(responseBody);
                    Throwable cause = null;
                    try {
                        saeIdentificationResponse = gson2.fromJson(TextStreamsKt.readText(reader), SaeIdentificationResponse.class);
                    } catch (Throwable th) {
                        cause = th;
                        // Recording the failure lets closeFinally attach any error from closing
                        // the reader as suppressed, rather than hiding the original one.
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(reader, cause);
                    }
                } catch (JsonParseException e) {
                    // Malformed JSON is wrapped so callers see an API error rather than a Gson
                    // type.
                    throw new ApiException2("Response could not be parsed", e);
                } catch (IOException e2) {
                    // Covers failures while reading the text and while closing the reader.
                    throw new ResponseReadException("Response could not be read", e2);
                }
            } else {
                saeIdentificationResponse = null;
            }
            if (saeIdentificationResponse != null) {
                return saeIdentificationResponse;
            }
            throw new ApiException2("Non-empty response body expected", (Throwable) null, 2);
        }
        // Read before the switch so the 500 and default branches can use its message; it may be
        // null, as the check below allows.
        ErrorBody2 parseErrorBody = RequestExecutor2.readErrorBody(this.gson, response);
        switch (response.statusCode) {
            case 404:
                // sneakyThrow itself throws, so this outer throw is never reached and only
                // satisfies the compiler.
                throw sneakyThrow(new NotFoundException());
            case 500:
                String message = parseErrorBody != null ? parseErrorBody.message : null;
                throw ApiException2.Companion.create(message, response.statusCode);
            default:
                // Any other status, including 4xx codes besides 404, is mapped here with the
                // possibly null error body.
                throw ErrorMapper.toException(parseErrorBody, response.statusCode);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
