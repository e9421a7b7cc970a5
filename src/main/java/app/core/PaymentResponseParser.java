package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/pis/internal/backend/parser/PaymentResponseParser;", "Loneapp/pis/internal/backend/parser/BaseResponseParser;", "Loneapp/pis/internal/backend/model/paymentdetails/PaymentResponsePair;", "Lcom/brarerix/mobile/module/http/Response;", "response", "parse", "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/pis/internal/backend/model/paymentdetails/PaymentResponsePair;", "", "jsonString", "(Ljava/lang/String;)Loneapp/pis/internal/backend/model/paymentdetails/PaymentResponsePair;", "redirectUriKey", "Ljava/lang/String;", "Lcom/google/gson/Gson;", "gson", "<init>", "(Lcom/google/gson/Gson;Ljava/lang/String;)V", "oneapp.payment-initiation-service.library"}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\r\u001a\u00020\f\u0012\u0006\u0010\n\u001a\u00020\u0007\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0017\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\u0005\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0005\u0010\tR\u0016\u0010\n\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000b\u00a8\u0006\u0010")
public final class PaymentResponseParser extends BaseResponseParser {
    private final String redirectUriKey;

    public PaymentResponseParser(Gson gson, String redirectUriKey) {
        super(gson);
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(redirectUriKey, "redirectUriKey");
        this.redirectUriKey = redirectUriKey;
    }

    private PaymentResponsePair parseJson(String jsonString) throws NetworkException {
        Intrinsics.checkParameterIsNotNull(jsonString, "jsonString");
        Object parsed;
        try {
            parsed = BaseResponseParser.getGson(this).fromJson(jsonString, PaymentResponsePair.class);
        } catch (JsonParseException e) {
            throw new NetworkException("Invalid response content while parsing response", e);
        }
        return (PaymentResponsePair) parsed;
    }

    private PaymentResponsePair parseResponse(Response response) {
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
                    parsed = BaseResponseParser.getGson(this).fromJson(s, PaymentResponse.class);
                } catch (JsonParseException e1) {
                    try {
                        throw new NetworkException("Invalid response content while parsing response", e1);
                    } catch (JsonParseException e2) {
                        e = e2;
                        break l1;
                    }
                }
                PaymentResponse paymentResponse = (PaymentResponse) parsed;
                String key = this.redirectUriKey;
                Intrinsics.checkParameterIsNotNull(key, "key");
                Header header = HeadersKt.findFirstByName(response.headers, key);
                String redirectUri = header != null ? header.value : null;
                if (redirectUri != null) {
                    return new PaymentResponsePair(paymentResponse, redirectUri);
                }
                throw new IllegalStateException("Required value was null.".toString());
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
