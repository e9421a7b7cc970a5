package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/push/service/transaction/parser/TransactionThresholdParserImpl;",
        "Loneapp/push/service/transaction/parser/TransactionThresholdParser;", "Ljava/io/InputStream;", "inputStream",
        "Loneapp/push/service/transaction/model/TransactionThresholdResponse;", "kotlin.jvm.PlatformType",
        "parseResponseStream",
        "(Ljava/io/InputStream;)Loneapp/push/service/transaction/model/TransactionThresholdResponse;",
        "Lcom/brarerix/mobile/module/http/Response;", "response", "parseThresholdResponse",
        "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/push/service/transaction/model/TransactionThresholdResponse;",
        "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "<init>", "()V", "push_release"}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0006\u001a\n \u0005*\u0004\u0018\u00010\u00040\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0019\u0010\n\u001a\u00020\u00042\b\u0010\t\u001a\u0004\u0018\u00010\bH\u0016\u00a2\u0006\u0004\b\n\u0010\u000bR\u0016\u0010\r\u001a\u00020\f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000e\u00a8\u0006\u0011")
public final class TransactionThresholdParserImpl implements TransactionThresholdParser {

    private final Gson gson;

    public TransactionThresholdParserImpl() {
        Gson gsonCreate = new GsonBuilder().create();
        Intrinsics.checkExpressionValueIsNotNull(gsonCreate, "GsonBuilder().create()");
        this.gson = gsonCreate;
    }

    @Override
    public final TransactionThresholdResponse parseThresholdResponse(Response response) throws NetworkException {
        if (!ResponseParser5.isErrorResponse(response)) {
            ResponseParser5.throwForResponse(response);
        }
        if (response != null) {
            ResponseBody responseBody = response.body;
            if (responseBody != null) {
                InputStream contentStream = responseBody.contentStream;
                if (contentStream != null) {
                    try {
                        // lets the IOException handler below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        TransactionThresholdResponse transactionThresholdResponse = this.gson.fromJson(new InputStreamReader(contentStream, Charsets.UTF_8), TransactionThresholdResponse.class);
                        Intrinsics.checkExpressionValueIsNotNull(transactionThresholdResponse, "parseResponseStream(contentStream)");
                        return transactionThresholdResponse;
                    } catch (IOException e) {
                        throw new NetworkException(e);
                    }
                }
            }
        }
        throw new NetworkException("InputStream is null");
    }
}
