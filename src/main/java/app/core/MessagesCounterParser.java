/*
 * Turns a response into a messages counter status by reading the body stream as UTF-8 text and
 * mapping it with Gson. A missing body or stream, and any JSON mapping error, are reported as a
 * NetworkException with the same message. The Gson instance is built once per parser with default
 * settings.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class MessagesCounterParser {
    private final Gson gson = new GsonBuilder().create();

    public final MessagesCounterStatus parse(Response response) throws NetworkException {
        try {
            ResponseBody body = response.body;
            if (body != null) {
                InputStream inputStream = body.contentStream;
                if (inputStream != null) {
                    // Reads the whole stream into memory through an 8192-character buffer before
                    // parsing.
                    String contentAsString = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192));
                    return this.gson.fromJson(contentAsString, MessagesCounterStatus.MessagesCounter.class);
                }
            }
            throw new NetworkException("Invalid response while retrieving messages counter");
        } catch (JsonParseException e) {
            // Keeps the Gson exception as the cause so the mapping error stays visible.
            throw new NetworkException("Invalid response while retrieving messages counter", e);
        }
    }
}
