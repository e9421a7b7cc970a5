/*
 * Turns the response to starting an identification into a parsed SaeIdentificationResponse or an
 * exception. Success bodies are read through a reader from ResponseBodies.openReader and parsed
 * with the injected Gson, and parse and read failures are wrapped in ApiException2 and
 * ResponseReadException. Failures read the error body once; status 412 with code APP_OUTDATED
 * throws AppOutdatedException, 412 otherwise and 500 throw ApiException2, and every other status
 * is mapped by ErrorMapper.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

public final class SaeStartIdentificationResponseHandler implements ResponseHandler {
    public static final Companion companion = new Companion((byte) 0);
    private final Gson gson;

    public SaeStartIdentificationResponseHandler(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public final Object onResponse(Response response) {
        // All throwables raised inside are rethrown unchanged through sneakyThrow.
        try {
            SaeIdentificationResponse saeIdentificationResponse = null;
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.successful) {
                ResponseBody body = response.body;
                if (body != null) {
                    try {
                        // The body is streamed through a reader rather than copied into a string
                        // first; closeFinally closes it on both the normal and the failing path.
                        Reader reader = ResponseBodies.openReader(body);
                        try {
                            saeIdentificationResponse = gson.fromJson(TextStreamsKt.readText(reader), SaeIdentificationResponse.class);
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(reader, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(reader, null);
                    } catch (JsonParseException e) {
                        throw new ApiException2("Response could not be parsed", e);
                    } catch (IOException e2) {
                        throw new ResponseReadException("Response could not be read", e2);
                    }
                }
                // A missing body or a null parse result is reported as an ApiException2.
                if (saeIdentificationResponse != null) {
                    return saeIdentificationResponse;
                }
                throw new ApiException2("Non-empty response body expected", null, 2);
            }
            // May be null, so each branch guards its field access.
            ErrorBody2 errorBody = RequestExecutor2.readErrorBody(gson, response);
            switch (response.statusCode) {
                case 412:
                    String str = errorBody != null ? errorBody.code : null;
                    String str2 = null;
                    // Upper-casing with Locale.ENGLISH lets a code in any letter case match; a
                    // null code leaves str2 null and skips the check.
                    if (str != null) {
                        Locale locale = Locale.ENGLISH;
                        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
                        str2 = str.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue((Object) str2, "(this as java.lang.String).toUpperCase(locale)");
                    }
                    // The hash comparison is only a fast pre-filter and equals decides, so a 412
                    // with any other code falls through to the generic exception.
                    if (str2 != null && str2.hashCode() == 168692838 && str2.equals("APP_OUTDATED")) {
                        throw new AppOutdatedException();
                    }
                    ApiException2.Companion companion2 = ApiException2.Companion;
                    throw ApiException2.Companion.create(errorBody != null ? errorBody.code : null, response.statusCode);
                // Both 500 and a 412 without the recognised code reach ApiException2.create with
                // the code as received, not the upper-cased copy.
                case 500:
                    ApiException2.Companion companion3 = ApiException2.Companion;
                    throw ApiException2.Companion.create(errorBody != null ? errorBody.code : null, response.statusCode);
                default:
                    throw ErrorMapper.toException(errorBody, response.statusCode);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: the throwable leaves unchanged and no return value is ever produced.
        throw (T) thrown;
    }

    /**
     * Has no members; the byte constructor only forwards to the private one and creates the single
     * static instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(byte b) {
            this();
        }
    }
}
