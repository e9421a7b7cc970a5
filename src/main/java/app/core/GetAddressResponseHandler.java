/*
 * Turns a BackendStatus into a GetAddressDataResult. On success it reads the response body as
 * text, parses it with Gson into a GetAddressResponse and wraps that as AddressFound. Backend
 * errors map to AddressUnsupported or AddressNotFound. handleResponse is the ResponseHandler2
 * entry point and only delegates to mapResponse.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetAddressResponseHandler implements ResponseHandler2<GetAddressDataResult> {
    private final Gson gson;

    public GetAddressResponseHandler(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    private GetAddressDataResult mapResponse(BackendStatus backendStatus) {
        Intrinsics.checkNotNullParameter(backendStatus, "backendStatus");
        if (backendStatus instanceof BackendStatus.BackendSuccess) {
            try {
                Gson gson = this.gson;
                // The body may be null; parsed then stays null, and the IllegalStateException
                // below is thrown.
                ResponseBody body = ((BackendStatus.BackendSuccess) backendStatus).response.body;
                Object parsed = null;
                if (body != null) {
                    try {
                        Reader reader = ResponseBodies.openReader(body);
                        try {
                            parsed = gson.fromJson(TextStreamsKt.readText(reader), GetAddressResponse.class);
                        } catch (Throwable cause) {
                            // closeFinally closes the reader while keeping the original throwable
                            // as the primary one, and that throwable is then rethrown.
                            CloseableKt.closeFinally(reader, cause);
                            throw cause;
                        }
                        // Normal path: the reader is closed with no pending cause.
                        CloseableKt.closeFinally(reader, null);
                    } catch (JsonParseException e) {
                        // Both malformed JSON and read failures become BackendException2, which
                        // the outer catch turns into AddressNotFound.
                        throw new BackendException2((byte) 0);
                    } catch (IOException e) {
                        throw new BackendException2((byte) 0);
                    }
                }
                if (parsed != null) {
                    return new GetAddressDataResult.AddressFound((GetAddressResponse) parsed);
                }
                // Reached when the body is absent or Gson yields null, for example for empty text.
                // This exception is not caught here and leaves the method.
                throw new IllegalStateException("Required value was null.".toString());
            } catch (BackendException2 e) {
                // An unreadable body is reported as an address that was not found.
            }
        } else if (backendStatus instanceof BackendStatus.BackendError) {
            // A ConflictException marks the address as unsupported; any other backend error counts
            // as not found.
            if (((BackendStatus.BackendError) backendStatus).exception instanceof ConflictException) {
                return GetAddressDataResult.AddressUnsupported.INSTANCE;
            }
            return GetAddressDataResult.AddressNotFound.INSTANCE;
        }
        // Also the fallback after a BackendException2 from the success branch, and for any other
        // BackendStatus subtype.
        return GetAddressDataResult.AddressNotFound.INSTANCE;
    }

    @Override
    public final GetAddressDataResult handleResponse(BackendStatus backendStatus) {
        return mapResponse(backendStatus);
    }
}
