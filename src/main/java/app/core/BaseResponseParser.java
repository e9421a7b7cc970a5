package app.core;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/pis/internal/backend/parser/BaseResponseParser;", "T", "Loneapp/pis/internal/backend/parser/ResponseParser;", "Lcom/brarerix/mobile/module/http/Response;", "", "asJsonString", "(Lcom/brarerix/mobile/module/http/Response;)Ljava/lang/String;", "response", "tryParse", "(Lcom/brarerix/mobile/module/http/Response;)Ljava/lang/Object;", "jsonString", "(Ljava/lang/String;)Ljava/lang/Object;", "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "<init>", "(Lcom/google/gson/Gson;)V", "oneapp.payment-initiation-service.library"}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\b \u0018\0*\u0004\b\0\u0010\u00012\b\u0012\u0004\u0012\u00028\u00000\u0002B\u000f\u0012\u0006\u0010\r\u001a\u00020\f\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0013\u0010\u0005\u001a\u00020\u0004*\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J \u0010\b\u001a\u00028\u0001\"\u0006\b\u0001\u0010\u0001\u0018\u00012\u0006\u0010\u0007\u001a\u00020\u0003H\u0084\b\u00a2\u0006\u0004\b\b\u0010\tJ \u0010\b\u001a\u00028\u0001\"\u0006\b\u0001\u0010\u0001\u0018\u00012\u0006\u0010\n\u001a\u00020\u0004H\u0084\b\u00a2\u0006\u0004\b\b\u0010\u000bR\u0016\u0010\r\u001a\u00020\f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000e\u00a8\u0006\u0011")
public abstract class BaseResponseParser<T> implements ResponseParser6<T> {
    private final Gson gson;

    public BaseResponseParser(Gson gson) {
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        this.gson = gson;
    }

    public static final String asJsonString(Response response) throws NetworkException {
        ResponseBody body = response.body;
        if (body != null) {
            InputStream contentStream = body.contentStream;
            if (contentStream != null) {
                String text = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(contentStream, Charsets.UTF_8), 8192));
                if (text != null) {
                    return text;
                }
            }
        }
        throw new NetworkException("Invalid response content while parsing response");
    }

    public static final Gson getGson(BaseResponseParser parser) {
        return parser.gson;
    }
}
