package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"T", "Lcom/brarerix/mobile/module/http/BackendCommunication;",
        "Lcom/brarerix/mobile/module/http/Request;", "request", "Lcom/drabevik/identification/common/api/ResponseHandler;",
        "handler", "executeRequestWithHandler",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/brarerix/mobile/module/http/Request;Lcom/drabevik/identification/common/api/ResponseHandler;)Ljava/lang/Object;",
        "Lcom/drabevik/identification/common/api/BackendStatus;", "executeAndMapExceptions",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/brarerix/mobile/module/http/Request;)Lcom/drabevik/identification/common/api/BackendStatus;",
        "Lcom/google/gson/Gson;", "Lcom/brarerix/mobile/module/http/Response;", "response", "parse",
        "(Lcom/google/gson/Gson;Lcom/brarerix/mobile/module/http/Response;)Ljava/lang/Object;", "", "responseBody",
        "Lcom/drabevik/identification/common/api/error/ServerError;", "parseServerError",
        "(Lcom/google/gson/Gson;Ljava/lang/String;)Lcom/drabevik/identification/common/api/error/ServerError;",
        "identification-common_release"}, d1 = "\u00006\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a-\u0010\u0006\u001a\u00028\0\"\u0004\b\0\u0010\0*\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u00022\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0004\u00a2\u0006\u0004\b\u0006\u0010\u0007\u001a\u0019\u0010\t\u001a\u00020\b*\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\t\u0010\n\u001a&\u0010\u000e\u001a\u0004\u0018\u00018\0\"\u0006\b\0\u0010\0\u0018\u0001*\u00020\u000b2\u0006\u0010\r\u001a\u00020\fH\u0086\b\u00a2\u0006\u0004\b\u000e\u0010\u000f\u001a\u001d\u0010\u0013\u001a\u0004\u0018\u00010\u0012*\u00020\u000b2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0010\u00a2\u0006\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0015")
public final class BackendStatusKt {
    public static final ErrorBody2 parseServerError(Gson gson, String responseBody) {
        try {
            Intrinsics.checkNotNullParameter(gson, "$this$parseServerError");
            try {
                // lets the checked IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                ServerErrorResponse errorResponse = gson.fromJson(responseBody, ServerErrorResponse.class);
                return errorResponse == null ? null : errorResponse.error;
            } catch (JsonParseException e) {
                throw new BackendException2((byte) 0);
            } catch (IOException e) {
                throw new BackendException2((byte) 0);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final BackendStatus executeAndMapExceptions(BackendCommunication backendCommunication, Request request) {
        BackendStatus backendError;
        Intrinsics.checkNotNullParameter(backendCommunication, "$this$executeAndMapExceptions");
        Intrinsics.checkNotNullParameter(request, "request");
        try {
            return new BackendStatus.BackendSuccess(backendCommunication.execute(request));
        } catch (Exception e) {
            if (e instanceof ApiFailure) {
                backendError = new BackendStatus.BackendError(ErrorType2.NO_INTERNET_CONNECTION, e);
            } else {
                if (!(e instanceof ForbiddenException2)) {
                    if (!(e instanceof ConflictException)) {
                        if (e instanceof ServerException) {
                            backendError = new BackendStatus.BackendError(ErrorType2.GENERIC, e);
                        } else {
                            if (e instanceof IOException) {
                                backendError = new BackendStatus.BackendCancelled(ErrorType2.NETWORK_ERROR, String.valueOf(e.getCause()));
                            } else {
                                backendError = new BackendStatus.BackendCancelled(ErrorType2.GENERIC, String.valueOf(e.getCause()));
                            }
                        }
                    } else {
                        backendError = new BackendStatus.BackendError(ErrorType2.BACKEND_ERROR, e);
                    }
                } else {
                    backendError = new BackendStatus.BackendError(ErrorType2.BACKEND_ERROR, e);
                }
            }
            return backendError;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
