/*
 * Turns balance-response JSON, given either as a string or as an HTTP Response, into a
 * BalanceResponse using Gson. The entry points tryParseJson and tryParse delegate to decodeJson
 * and parseHttpResponse. Both paths wrap Gson's JsonParseException in NetworkException with the
 * same message. The Response path first extracts text with asJsonString and then passes any
 * throwable through rethrowUnchecked, so tryParse can propagate NetworkException without declaring
 * it.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/pis/internal/backend/parser/BalanceResponseParser;",
        "Loneapp/pis/internal/backend/parser/BaseResponseParser;",
        "Loneapp/pis/internal/backend/model/balance/BalanceResponse;", "Lcom/brarerix/mobile/module/http/Response;",
        "response", "parse",
        "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/pis/internal/backend/model/balance/BalanceResponse;", "",
        "jsonString", "(Ljava/lang/String;)Loneapp/pis/internal/backend/model/balance/BalanceResponse;",
        "Lcom/google/gson/Gson;", "gson", "<init>", "(Lcom/google/gson/Gson;)V",
        "oneapp.payment-initiation-service.library"}, d1 = "")
public final class BalanceResponseParser extends BaseResponseParser {

    // The Gson is handed to the base class first, and the null check runs only after super
    // returns.
    public BalanceResponseParser(Gson gson) {
        super(gson);
        Intrinsics.checkParameterIsNotNull(gson, "gson");
    }

    private BalanceResponse decodeJson(String jsonString) throws NetworkException {
        Intrinsics.checkParameterIsNotNull(jsonString, "jsonString");
        Object parsed;
        try {
            // Gson's syntax errors are subclasses of JsonParseException, so they are wrapped here
            // too, with the cause kept.
            parsed = getGson(this).fromJson(jsonString, BalanceResponse.class);
        } catch (JsonParseException e) {
            throw new NetworkException("Invalid response content while parsing response", e);
        }
        return (BalanceResponse) parsed;
    }

    private BalanceResponse parseHttpResponse(Response response) {
        try {
            Intrinsics.checkParameterIsNotNull(response, "response");
            String json;
            try {
                // A JsonParseException from asJsonString gets the same wrapping and message as one
                // from the Gson step.
                json = asJsonString(response);
            } catch (JsonParseException e) {
                throw new NetworkException("Invalid response content while parsing response", e);
            }
            Object parsed;
            try {
                parsed = getGson(this).fromJson(json, BalanceResponse.class);
            } catch (JsonParseException e) {
                throw new NetworkException("Invalid response content while parsing response", e);
            }
            return (BalanceResponse) parsed;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Object tryParseJson(String jsonString) throws NetworkException {
        return decodeJson(jsonString);
    }

    @Override
    public final Object tryParse(Response response) {
        return parseHttpResponse(response);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
