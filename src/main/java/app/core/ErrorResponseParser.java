package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/pis/internal/backend/parser/ErrorResponseParser;", "Loneapp/pis/internal/backend/parser/BaseResponseParser;", "Loneapp/pis/internal/backend/model/error/ErrorResponse;", "", "jsonString", "parse", "(Ljava/lang/String;)Loneapp/pis/internal/backend/model/error/ErrorResponse;", "Lcom/brarerix/mobile/module/http/Response;", "response", "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/pis/internal/backend/model/error/ErrorResponse;", "Lcom/google/gson/Gson;", "gson", "<init>", "(Lcom/google/gson/Gson;)V", "oneapp.payment-initiation-service.library"}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\u0005\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0005\u0010\t\u00a8\u0006\u000e")
public final class ErrorResponseParser extends BaseResponseParser {
    public ErrorResponseParser(Gson gson) {
        super(gson);
        Intrinsics.checkParameterIsNotNull(gson, "gson");
    }

    private ErrorResponse parseJson(String jsonString) throws NetworkException {
        Intrinsics.checkParameterIsNotNull(jsonString, "jsonString");
        Object parsed;
        try {
            parsed = BaseResponseParser.getGson(this).fromJson(jsonString, ErrorResponse.class);
        } catch (JsonParseException e) {
            throw new NetworkException("Invalid response content while parsing response", e);
        }
        return (ErrorResponse) parsed;
    }

    private ErrorResponse parseResponse(Response response) {
        try {
            Intrinsics.checkParameterIsNotNull(response, "response");
            JsonParseException e;
            l1: {
                String s;
                try {
                    s = BaseResponseParser.asJsonString(response);
                } catch (JsonParseException e1) {
                    e = e1;
                    break l1;
                }
                Object parsed;
                try {
                    parsed = BaseResponseParser.getGson(this).fromJson(s, ErrorResponse.class);
                } catch (JsonParseException e1) {
                    try {
                        throw new NetworkException("Invalid response content while parsing response", e1);
                    } catch (JsonParseException e2) {
                        e = e2;
                        break l1;
                    }
                }
                return (ErrorResponse) parsed;
            }
            throw new NetworkException("Invalid response content while parsing response", e);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object tryParseJson(String str) throws NetworkException {
        return parseJson(str);
    }

    @Override
    public final Object tryParse(Response response) {
        return parseResponse(response);
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
