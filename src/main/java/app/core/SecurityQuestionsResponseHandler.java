/*
 * Turns the backend's response to the security-questions submission into an IdentificationResponse
 * or throws. A successful response has its body read as text, parsed with Gson and closed, and a
 * missing or null result is an error. A failed response has its error body read once, then the
 * status code picks the exception: 400 looks at the error code, 404 and 409 signal a basket that
 * was not approved, 500 gives a generic ApiException2, and every other status goes to ErrorMapper.
 * Every throwable leaves through sneakyThrow unchanged, so checked exceptions escape a method that
 * declares none.
 */
package app.core;

import kotlin.io.TextStreamsKt;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class SecurityQuestionsResponseHandler implements ResponseHandler<IdentificationResponse> {

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Shared with the error-body reader, so success and error bodies are parsed by the same Gson
     * instance.
     */
    private final Gson gson;

    public SecurityQuestionsResponseHandler(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public IdentificationResponse onResponse(Response response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.successful) {
                ResponseBody body = response.body;
                // Stays null when there is no body, and Gson also returns null for empty or
                // literal null JSON, so all three cases end in the same "Non-empty response body
                // expected" error.
                IdentificationResponse identificationResponse = null;
                if (body != null) {
                    try {
                        Reader reader = ResponseBodies.openReader(body);
                        Throwable failure = null;
                        try {
                            identificationResponse = this.gson.fromJson(TextStreamsKt.readText(reader), IdentificationResponse.class);
                        } catch (Throwable t) {
                            // Recording the failure lets closeFinally add any error from closing
                            // the reader as suppressed, instead of letting it hide the parse or
                            // read error.
                            failure = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(reader, failure);
                        }
                    } catch (JsonParseException e) {
                        throw new ApiException2("Response could not be parsed", e);
                    } catch (Exception e) {
                        // Only I/O failures become ResponseReadException; any other exception from
                        // reading or parsing is rethrown as it is.
                        if (e instanceof IOException) {
                            throw new ResponseReadException("Response could not be read", (IOException) e);
                        }
                        throw e;
                    }
                }
                if (identificationResponse != null) {
                    return identificationResponse;
                }
                throw new ApiException2("Non-empty response body expected", null, 2);
            }
            // Read before the status checks so each branch can use it; it may be null, and every
            // use below checks for that.
            ErrorBody2 errorBody = RequestExecutor2.readErrorBody(this.gson, response);
            int statusCode = response.statusCode;
            // Example: 404 or 409 gives BasketNotApprovedException, 500 gives ApiException2 built
            // from the raw code, and 503 goes to ErrorMapper.
            if (statusCode != 400) {
                if (statusCode != 404 && statusCode != 409) {
                    if (statusCode != 500) {
                        throw ErrorMapper.toException(errorBody, response.statusCode);
                    }
                    ApiException2.Companion companion = ApiException2.Companion;
                    throw ApiException2.Companion.create(errorBody != null ? errorBody.code : null, response.statusCode);
                }
                throw BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
            }
            // Upper-casing with Locale.ENGLISH makes the match case-insensitive and independent of
            // the device locale, so "identification_aborted" still matches
            // "IDENTIFICATION_ABORTED".
            String upperCode = null;
            if (errorBody != null && errorBody.code != null) {
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
                upperCode = errorBody.code.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue((Object) upperCode, "(this as java.lang.String).toUpperCase(locale)");
            }
            if (upperCode != null) {
                if (upperCode.equals("IDENTIFICATION_DEBIT_CARD_INVALID")) {
                    throw new DebitCardInvalidException();
                }
                if (upperCode.equals("IDENTIFICATION_ABORTED")) {
                    throw BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
                }
            }
            // A 400 whose code matches neither value ends here, with the upper-cased code, or null
            // when the body or its code is missing.
            throw ApiException2.Companion.create(upperCode, response.statusCode);
        } catch (Throwable thrown) {
            // Exceptions thrown deliberately in the try block also land here and are rethrown
            // unchanged, so this catch changes no exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as itself; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
