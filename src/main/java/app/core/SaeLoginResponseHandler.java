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
 * Handler class for the login response.
 */
@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeLoginResponseHandler;",
        "Loneapp/nl/enrollment/common/backend/ResponseHandler;",
        "Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeIdentificationResponse;",
        "Lcom/brarerix/mobile/module/http/Response;", "response", "handleResponse",
        "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeIdentificationResponse;",
        "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "<init>", "(Lcom/google/gson/Gson;)V",
        "identification_release"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\f")
public final class SaeLoginResponseHandler implements ResponseHandler {
    private final Gson gson;

    public SaeLoginResponseHandler(Gson gson) {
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
            switch (status) {
                case 400: {
                    String code = errorBody != null ? errorBody.code : null;
                    if (code != null) {
                        Locale locale = Locale.ENGLISH;
                        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
                        code = code.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(code, "(this as java.lang.String).toUpperCase(locale)");
                    }
                    SaeErrorCode[] values = SaeErrorCode.values();
                    int length = values.length;
                    SaeErrorCode errorCode = null;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        SaeErrorCode candidate = values[index];
                        if (Intrinsics.areEqual(candidate.name(), code)) {
                            errorCode = candidate;
                            break;
                        }
                        index++;
                    }
                    if (errorCode != null) {
                        int mapping = SaeErrorCodeSwitchMap.CREDENTIAL_ERRORS[errorCode.ordinal()];
                        if (mapping == 1) {
                            throw new CredentialsException(CredentialsException.Reason.INVALID);
                        }
                        if (mapping == 2) {
                            throw new CredentialsException(CredentialsException.Reason.EXPIRED);
                        }
                        if (mapping == 3) {
                            throw new CredentialsException(CredentialsException.Reason.BLOCKED);
                        }
                        if (mapping == 4) {
                            throw new CredentialsException(CredentialsException.Reason.NOT_ARRIVED);
                        }
                    }
                    throw ApiException2.Companion.create(errorBody != null ? errorBody.code : null, response.statusCode);
                }
                case 409:
                    throw BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
                case 500:
                    throw ApiException2.Companion.create(errorBody != null ? errorBody.code : null, response.statusCode);
                case 403: {
                    String code = errorBody != null ? errorBody.code : null;
                    if (code != null) {
                        Locale locale = Locale.ENGLISH;
                        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
                        code = code.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(code, "(this as java.lang.String).toUpperCase(locale)");
                    }
                    SaeErrorCode[] values = SaeErrorCode.values();
                    int length = values.length;
                    SaeErrorCode errorCode = null;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        SaeErrorCode candidate = values[index];
                        if (Intrinsics.areEqual(candidate.name(), code)) {
                            errorCode = candidate;
                            break;
                        }
                        index++;
                    }
                    if (errorCode != null && SaeErrorCodeSwitchMap.DEVICE_ERRORS[errorCode.ordinal()] == 1) {
                        throw new InvalidDeviceException(errorBody != null ? errorBody.message : null);
                    }
                    throw ApiException2.Companion.create(errorBody != null ? errorBody.code : null, response.statusCode);
                }
                case 404:
                    throw BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
                default:
                    throw ErrorMapper.toException(errorBody, response.statusCode);
            }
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
