package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.io.CloseableKt;
import kotlin.Unit;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/activation/backend/endpoint/ValidateTanResponseHandler;",
        "Loneapp/nl/enrollment/common/backend/ResponseHandler;", "", "Lcom/brarerix/mobile/module/http/Response;",
        "response", "handleErrorResponse", "(Lcom/brarerix/mobile/module/http/Response;)V", "handleResponse",
        "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "<init>", "(Lcom/google/gson/Gson;)V",
        "oneapp.nl.enrollment.activation"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0007\u0010\u0006R\u0016\u0010\t\u001a\u00020\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010\n\u00a8\u0006\r")
public final class ValidateTanResponseHandler implements ResponseHandler {
    private final Gson gson;

    public ValidateTanResponseHandler(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object onResponse(Response response) {
        try {
            if (!response.successful) {
                ResponseBody body = response.body;
                Object parsed = null;
                if (body != null) {
                    try {
                        Reader reader = ResponseBodies.openReader(body);
                        try {
                            parsed = gson.fromJson(kotlin.io.TextStreamsKt.readText(reader), ValidateTanResponse.class);
                        } catch (Throwable cause) {
                            CloseableKt.closeFinally(reader, cause);
                            throw cause;
                        }
                        CloseableKt.closeFinally(reader, null);
                    } catch (Exception exception) {
                        if (exception instanceof JsonParseException) {
                            throw new ApiException2("Response could not be parsed", exception);
                        }
                        if (exception instanceof IOException) {
                            throw new ResponseReadException("Response could not be read", exception);
                        }
                        throw exception;
                    }
                }
                ValidateTanResponse errorResponse = (ValidateTanResponse) parsed;
                ErrorBody2 errorBody;
                if (errorResponse != null) {
                    errorBody = errorResponse.errorBody;
                } else {
                    errorBody = null;
                }

                int statusCode = response.statusCode;
                Exception exception;
                if (statusCode == 400 || statusCode == 403) {
                    String code;
                    if (errorBody != null && errorBody.message != null) {
                        code = errorBody.message.toUpperCase(Locale.ENGLISH);
                    } else {
                        code = null;
                    }

                    ActivationErrorCode errorCode = null;
                    for (ActivationErrorCode candidate : ActivationErrorCode.values()) {
                        if (Intrinsics.areEqual(candidate.name(), code)) {
                            errorCode = candidate;
                            break;
                        }
                    }

                    if (errorCode != null) {
                        String message = null;
                        ErrorInfo errorInfo;
                        switch (errorCode) {
                            case MAX_RETRIES_EXCEEDED:
                                if (errorResponse != null) {
                                    errorInfo = errorResponse.errorInfo;
                                    if (errorInfo != null) {
                                        message = errorInfo.message;
                                    }
                                }
                                exception = new TanValidationException(TanValidationException.Reason.RETRIES_EXHAUSTED, message);
                                break;
                            case EXPIRED_CHALLENGE_CODE:
                                if (errorResponse != null) {
                                    errorInfo = errorResponse.errorInfo;
                                    if (errorInfo != null) {
                                        message = errorInfo.message;
                                    }
                                }
                                exception = new TanValidationException(TanValidationException.Reason.EXPIRED, message);
                                break;
                            case WRONG_CHALLENGE_CODE:
                                if (errorResponse != null) {
                                    errorInfo = errorResponse.errorInfo;
                                    if (errorInfo != null) {
                                        message = errorInfo.message;
                                    }
                                }
                                exception = new TanValidationException(TanValidationException.Reason.WRONG_CODE, message);
                                break;
                            case BLOCKED_FUNCTIONALITY:
                            case INACTIVE_FUNCTIONALITY:
                                exception = new FunctionalityException();
                                break;
                            default:
                                exception = BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
                        }
                    } else {
                        exception = BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
                    }
                } else if (statusCode == 500) {
                    String message = null;
                    if (errorBody != null) {
                        message = errorBody.message;
                    }
                    exception = ApiException2.Companion.create(message, response.statusCode);
                } else {
                    exception = ErrorMapper.toException(errorBody, response.statusCode);
                }
                throw exception;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
