/*
 * Decodes the create-transfer response body into a HalResource, using a Gson instance that sends
 * every ChallengeDetails value through the supplied deserializer.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;

public final class GsonCreateResponseParser implements CreateResponseParser {
    private final Gson gson;

    public GsonCreateResponseParser(JsonDeserializer<ChallengeDetails> customDeserializer) {
        gson = new GsonBuilder().registerTypeAdapter(ChallengeDetails.class, customDeserializer).create();
    }

    @Override
    public final HalResource parseCreateResponse(String body) throws NetworkException {
        try {
            return gson.fromJson(body, HalResource.class);
        } catch (JsonParseException ex) {
            throw new NetworkException(ex.getMessage(), ex);
        }
    }
}
