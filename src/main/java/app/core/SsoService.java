/*
 * Checks backend message lists for errors and turns a redirect response body into a
 * RedirectResponse. verifyErrorMessage returns normally unless at least one non-null message has
 * category "ERROR", and then it throws with all such messages. parseRedirectResponse reads the
 * body stream as UTF-8 JSON through the Gson held by the injected JsonMapper. It wraps JSON
 * failures in RequestFailedException and closes the stream whether parsing succeeds or fails.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Service for the backend's SSO calls.
 */
public final class SsoService {

    final BackendCommunication backendCommunication;
    final Gson gson;
    private final JsonMapper redirectResponseParser;

    public SsoService(
            BackendCommunication backendCommunication,
            Gson gson,
            JsonMapper redirectResponseParser) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(redirectResponseParser, "redirectResponseParser");

        this.backendCommunication = backendCommunication;
        this.gson = gson;
        this.redirectResponseParser = redirectResponseParser;
    }

    static void verifyErrorMessage(List<? extends ApiMessage> messages) throws ErrorMessageException {
        if (messages != null) {
            // Null entries are dropped first so the category read below never meets a null
            // element; a null list skips the whole check.
            List errors = (List) CollectionsKt.filterNotNullTo(
                    (Iterable) messages,
                    (Collection) new ArrayList()
            );
            ArrayList<ApiMessage> list = new ArrayList<ApiMessage>();
            for (Object o : errors) {
                // areEqual is null-safe and exact, so a null category, or "error" in another
                // letter case, is not treated as an error.
                if (Intrinsics.areEqual(((ApiMessage) o).category, "ERROR")) list.add((ApiMessage) o);
            }

            errors = list;
            if (!errors.isEmpty()) {
                throw new ErrorMessageException(errors);
            }
        }
    }

    final RedirectResponse parseRedirectResponse(ResponseBody responseBody) throws RequestFailedException {
        JsonMapper redirectResponseParser = this.redirectResponseParser;

        try {
            InputStream contentStream = responseBody.contentStream;
            Intrinsics.checkNotNullParameter(contentStream, "contentStream");

            try {
                Charset charset = Charsets.UTF_8;
                Gson gson = redirectResponseParser.gson;

                Reader reader = new InputStreamReader(contentStream, charset);
                Object object = gson.fromJson(reader, RedirectResponse.class);

                // Gson returns null when the stream holds no JSON value, for example an empty
                // body; callers then get a RedirectResponse with all three fields null instead of
                // null.
                if (object == null) {
                    object = new RedirectResponse(null, null, null);
                }

                return (RedirectResponse) object;
            } catch (JsonParseException exception) {
                throw new RequestFailedException("Failed to parse redirect response", exception);
            }
        } finally {
            // Runs on success and failure alike; an IOException from close is dropped so it cannot
            // replace the parsed result or the RequestFailedException.
            Closeable contentStream = responseBody.contentStream;
            try {
                contentStream.close();
            } catch (IOException e) {}
        }
    }
}
