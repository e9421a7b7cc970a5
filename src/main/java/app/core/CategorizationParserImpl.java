package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/categorization/service/CategorizationParserImpl;", "Loneapp/categorization/service/CategorizationParser;", "T", "Lcom/brarerix/mobile/module/http/Response;", "response", "parseResponse", "(Lcom/brarerix/mobile/module/http/Response;)Ljava/lang/Object;", "Loneapp/categorization/service/response/CategoriesResponse;", "parseCategoriesResponse", "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/categorization/service/response/CategoriesResponse;", "Loneapp/categorization/service/response/SubCategoriesResponse;", "parseSubCategoriesResponse", "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/categorization/service/response/SubCategoriesResponse;", "Loneapp/categorization/service/response/CategorizedTransactionsResponse;", "parseCategorizedTransactionsResponse", "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/categorization/service/response/CategorizedTransactionsResponse;", "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "<init>", "(Lcom/google/gson/Gson;)V", "Companion", "transactions_release"}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00152\u00020\u0001:\u0001\u0015B\u000f\u0012\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0013\u0010\u0014J\"\u0010\u0005\u001a\u00028\0\"\u0006\b\0\u0010\u0002\u0018\u00012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003H\u0082\b\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\b\u001a\u00020\u00072\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u0019\u0010\u000b\u001a\u00020\n2\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0019\u0010\u000e\u001a\u00020\r2\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0011\u001a\u00020\u00108\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0016")
public final class CategorizationParserImpl implements CategorizationParser {
    public static final Companion Companion = new Companion((byte) 0);
    private final Gson gson;

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/categorization/service/CategorizationParserImpl$Companion;", "", "", "PARSE_ERROR_INPUT_STREAM_IS_NULL", "Ljava/lang/String;", "UNSUCCESSFUL_RESPONSE_NOT_HANDLED", "<init>", "()V", "transactions_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0005\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0004\u00a8\u0006\b")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public CategorizationParserImpl(Gson gson) {
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        this.gson = gson;
    }

    @Override
    public final CategoriesResponse parseCategoriesResponse(Response response) throws ChainedException, NetworkException {
        Object parsed;
        ResponseBody responseBody;
        if (ResponseParser5.isErrorResponse(response)) {
            if (!(response == null || (responseBody = response.body) == null)) {
                InputStream contentStream = responseBody.contentStream;
                if (contentStream != null) {
                    try {
                        parsed = this.gson.fromJson(new InputStreamReader(contentStream, Charsets.UTF_8), CategoriesResponse.CategoriesResponseBody.class);
                    } catch (JsonSyntaxException e) {
                        throw new NetworkException(e);
                    } catch (JsonParseException e) {
                        throw new NetworkException(e);
                    }
                    return (CategoriesResponse) parsed;
                }
            }
            throw new NetworkException("InputStream is null");
        }
        ResponseParser5.throwForResponse(response);
        throw new ChainedException("Unsuccessful response not handled.");
    }

    @Override
    public final CategorizedTransactionsResponse parseCategorizedTransactionsResponse(Response response) throws ChainedException, NetworkException {
        Object parsed;
        ResponseBody responseBody;
        if (ResponseParser5.isErrorResponse(response)) {
            if (!(response == null || (responseBody = response.body) == null)) {
                InputStream contentStream = responseBody.contentStream;
                if (contentStream != null) {
                    try {
                        parsed = this.gson.fromJson(new InputStreamReader(contentStream, Charsets.UTF_8), CategorizedTransactionsResponse.CategorizedTransactionsResponseBody.class);
                    } catch (JsonSyntaxException e) {
                        throw new NetworkException(e);
                    } catch (JsonParseException e) {
                        throw new NetworkException(e);
                    }
                    return (CategorizedTransactionsResponse) parsed;
                }
            }
            throw new NetworkException("InputStream is null");
        }
        ResponseParser5.throwForResponse(response);
        throw new ChainedException("Unsuccessful response not handled.");
    }

    @Override
    public final SubCategoriesResponse parseSubCategoriesResponse(Response response) throws ChainedException, NetworkException {
        Object parsed;
        ResponseBody responseBody;
        if (ResponseParser5.isErrorResponse(response)) {
            if (!(response == null || (responseBody = response.body) == null)) {
                InputStream contentStream = responseBody.contentStream;
                if (contentStream != null) {
                    try {
                        parsed = this.gson.fromJson(new InputStreamReader(contentStream, Charsets.UTF_8), SubCategoriesResponse.SubCategoriesResponseBody.class);
                    } catch (JsonSyntaxException e) {
                        throw new NetworkException(e);
                    } catch (JsonParseException e) {
                        throw new NetworkException(e);
                    }
                    return (SubCategoriesResponse) parsed;
                }
            }
            throw new NetworkException("InputStream is null");
        }
        ResponseParser5.throwForResponse(response);
        throw new ChainedException("Unsuccessful response not handled.");
    }
}
