/*
 * Parses a consent challenge from JSON with Gson and leaves all decoding of ConsentChallenge to
 * the deserializer given at construction. Gson parse failures are rethrown as NetworkException
 * with the same message.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.lang.reflect.Type;

public final class GsonChallengeParser implements ChallengeParser<ConsentChallenge> {
    private final Gson gson;

    public GsonChallengeParser(JsonDeserializer<ConsentChallenge> deserializer) {
        this.gson = new GsonBuilder().registerTypeAdapter(ConsentChallenge.class, deserializer).create();
    }

    @Override
    public final ConsentChallenge parse(Reader reader) {
        try {
            return this.gson.fromJson(reader, ConsentChallenge.class);
        } catch (JsonParseException e) {
            // sneakyThrow always throws, so this outer throw never runs; it only lets parse end
            // without a return statement.
            throw sneakyThrow(new NetworkException(e.getMessage()));
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and does nothing at runtime, and the Throwable
        // passes up unchanged.
        throw (T) thrown;
    }
}
