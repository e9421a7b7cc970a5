/*
 * Parses with one default Gson instance and wraps JsonParseException in NetworkException, so
 * callers handle a single checked type.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public final class GsonFrequencyResponseParser implements FrequencyResponseParser {
   private final Gson gson = new GsonBuilder().create();

   @Override
   public final FrequencyResponse parse(String json) throws NetworkException {
      try {
         // Gson returns null for null or empty input instead of throwing.
         return this.gson.fromJson(json, FrequencyResponse.class);
      } catch (JsonParseException e) {
         throw new NetworkException("Expected an FrequencyResponse", e);
      }
   }
}
