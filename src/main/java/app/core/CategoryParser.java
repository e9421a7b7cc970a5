package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.InputStream;
import java.io.InputStreamReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;

/**
 * Class resposible for parsing the JSON into the {@link Categories} POJO.
 */
public final class CategoryParser {
    private final Gson gson;

    /**
     * Instantiates an instance of {@link CategoryParser}.
     */
    public CategoryParser() {
        // Every public constructor ends in a new default Gson.
        this((byte) 0);
    }

    public CategoryParser(byte unused) {
        this(new Gson());
    }

    private CategoryParser(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    /**
     * Attempts to parse the given input stream.
     *
     * @param stream the raw JSON content.
     * @return either an {@link ApiException} or the parsed {@link Categories} data.
     */
    public final ResultBox<Categories> parseCategoriesResponse(InputStream stream) {
        InputStreamReader reader = stream != null ? new InputStreamReader(stream, Charsets.UTF_8) : null;
        Throwable primaryException = null;
        try {
            try {
                Categories categories = this.gson.fromJson(reader, Categories.class);
                return new ResultBox<>(categories);
            } catch (JsonParseException exception) {
                ResultBox.Companion companion = ResultBox.Companion;
                StringBuilder builder = new StringBuilder();
                builder.append("Parser failure on Categories endpoint response: ");
                builder.append(exception);
                ApiException apiException = new ApiException(builder.toString());
                Intrinsics.checkNotNullParameter(apiException, "exception");
                ResultBox.Failure failure = new ResultBox.Failure(apiException);
                return new ResultBox<>(failure);
            }
        } catch (Throwable throwable) {
            // Kept so closeFinally can attach a failure from closing the reader to this exception
            // instead of replacing it.
            primaryException = throwable;
            throw throwable;
        } finally {
            // Runs on every path, so the reader is closed after both success and failure.
            CloseableKt.closeFinally(reader, primaryException);
        }
    }
}
