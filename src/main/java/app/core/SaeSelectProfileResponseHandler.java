package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.util.Locale;

import kotlin.Metadata;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handler class for the select profile response.
 */
@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeSelectProfileResponseHandler;",
        "Loneapp/nl/enrollment/common/backend/ResponseHandler;",
        "Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeIdentificationResponse;",
        "Lcom/brarerix/mobile/module/http/Response;", "response", "handleResponse",
        "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeIdentificationResponse;",
        "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "<init>", "(Lcom/google/gson/Gson;)V", "Companion",
        "identification_release"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\0 \f2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\fB\u000f\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\r")
public final class SaeSelectProfileResponseHandler implements ResponseHandler {
    public static final Companion Companion = new Companion((byte) 0);
    private final Gson gson;

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeSelectProfileResponseHandler$Companion;",
            "", "", "ERROR_NO_IBANS", "Ljava/lang/String;", "<init>", "()V", "identification_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public SaeSelectProfileResponseHandler(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    private SaeIdentificationResponse parseResponse(Response response) {
        // Checked exceptions thrown below are passed on without being declared.
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.successful) {
                Gson gson = this.gson;
                ResponseBody body = response.body;
                SaeIdentificationResponse saeIdentificationResponse;
                if (body != null) {
                    try {
                        Reader reader = ResponseBodies.openReader(body);
                        try {
                            saeIdentificationResponse = gson.fromJson(TextStreamsKt.readText(reader), SaeIdentificationResponse.class);
                        } catch (Throwable cause) {
                            CloseableKt.closeFinally(reader, cause);
                            throw cause;
                        }
                        CloseableKt.closeFinally(reader, null);
                    } catch (JsonParseException e) {
                        throw new ApiException2("Response could not be parsed", e);
                    } catch (Exception e) {
                        if (e instanceof IOException) {
                            throw new ResponseReadException("Response could not be read", e);
                        }
                        throw e;
                    }
                } else {
                    saeIdentificationResponse = null;
                }
                SaeIdentificationResponse parsedBody = saeIdentificationResponse;
                if (parsedBody != null) {
                    return parsedBody;
                }
                throw new ApiException2("Non-empty response body expected", (Throwable) null, 2);
            }
            ErrorBody2 errorBody = RequestExecutor2.readErrorBody(this.gson, response);
            int status = response.statusCode;
            if (status != 412) {
                if (!(status == 400 || status == 404 || status == 409)) {
                    String defaultMessage = null;
                    if (status == 500) {
                        throw ApiException2.Companion.create(errorBody != null ? errorBody.code : defaultMessage, response.statusCode);
                    }
                    throw ErrorMapper.toException(errorBody, response.statusCode);
                }
                throw BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
            }
            String code = errorBody != null ? errorBody.code : null;
            if (code != null) {
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
                code = code.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(code, "(this as java.lang.String).toUpperCase(locale)");
            }
            if (!(code != null && code.hashCode() == 155536883 && code.equals("IDENTIFICATION_NO_IBAN"))) {
                throw ApiException2.Companion.create(errorBody != null ? errorBody.code : null, response.statusCode);
            }
            throw new IdentificationNoIbanException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object onResponse(Response response) {
        return parseResponse(response);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
