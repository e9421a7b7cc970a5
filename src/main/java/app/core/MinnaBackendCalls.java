package app.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** The GET-and-read-JSON step the Minna repository and consent factory share. */
final class MinnaBackendCalls {
    private MinnaBackendCalls() {
    }

    /** GETs the url with the given headers; a non-2xx answer becomes a ProductShopRequestException. */
    static JsonElement getJson(BackendCommunication backend, String url, Header... headers) {
        Request request = backend.createRequestBuilder(url, HttpMethod.GET)
                .headers(new Header("Accept", "application/json"))
                .headers(headers)
                .build();
        Response response = backend.execute(request);
        if (!response.successful) {
            throw new ProductShopRequestException(
                    HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode), response.statusCode);
        }
        if (response.body == null || response.body.contentStream == null) {
            return new JsonObject();
        }
        try (Reader reader = new InputStreamReader(response.body.contentStream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Minna response could not be read", e);
        }
    }

    /** The "status" member of a JSON object answer, or null. */
    static String status(JsonElement json) {
        if (json != null && json.isJsonObject()) {
            JsonElement status = json.getAsJsonObject().get("status");
            if (status != null && !status.isJsonNull()) {
                return status.getAsString();
            }
        }
        return null;
    }
}
