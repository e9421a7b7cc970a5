package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Reads a SmartSecure consent challenge from its JSON with Gson.
 */
public final class ChallengeGson implements SmartSecureChallengeDeserializer {
    private final Gson gson = new Gson();

    @Override
    public SmartSecureChallenge deserialize(JsonElement jsonElement) {
        return gson.fromJson(jsonElement, SmartSecureChallenge.class);
    }
}
