package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.InputStream;
import java.io.InputStreamReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/servicehub/internal/data/network/appconfig/AppConfigParser;", "",
        "Ljava/io/InputStream;", "stream", "Loneapp/servicehub/internal/data/Result;",
        "Loneapp/servicehub/internal/data/network/appconfig/AppConfigResponse;",
        "parseAppConfigResponse$servicehub_release", "(Ljava/io/InputStream;)Loneapp/servicehub/internal/data/Result;",
        "parseAppConfigResponse", "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "<init>",
        "(Lcom/google/gson/Gson;)V", "servicehub_release"}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0011\u0012\b\b\u0002\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\f\u0010\rJ\u001f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\0\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0016\u0010\n\u001a\u00020\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000b\u00a8\u0006\u000e")
public final class AppConfigParser {
    private final Gson gson;

    public AppConfigParser() {
        this((byte) 0);
    }

    public AppConfigParser(byte marker) {
        this(new Gson());
    }

    private AppConfigParser(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    public final ResultBox<AppConfigResponse> parseAppConfigResponse(InputStream stream) {
        try {
            InputStreamReader reader;
            if (stream != null) {
                reader = new InputStreamReader(stream, Charsets.UTF_8);
            } else {
                reader = null;
            }
            ResultBox result;
            l1: {
                Throwable error;
                l2: {
                    JsonParseException parseError;
                    try {
                        try {
                            AppConfigResponse response = gson.fromJson(reader, AppConfigResponse.class);
                            ResultBox.Companion companion = ResultBox.Companion;
                            result = new ResultBox<>(response);
                            break l1;
                        } catch (JsonParseException jsonError) {
                            parseError = jsonError;
                        }
                    } catch (Throwable throwable) {
                        error = throwable;
                        break l2;
                    }
                    try {
                        ResultBox.Companion companion = ResultBox.Companion;
                        StringBuilder builder = new StringBuilder();
                        builder.append("Parser failure on AppConfig endpoint response: ");
                        builder.append(parseError);
                        ApiException exception = new ApiException(builder.toString());
                        Intrinsics.checkNotNullParameter(exception, "exception");
                        ResultBox.Failure failure = new ResultBox.Failure(exception);
                        result = new ResultBox<>(failure);
                        break l1;
                    } catch (Throwable throwable) {
                        error = throwable;
                    }
                }
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(reader, error);
                }
            }
            CloseableKt.closeFinally(reader, null);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
