/*
 * Parses a JSON response string into an ApiResponse2 with Gson.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonResponseParser implements ResponseParser4 {
    private static final int START_INDEX = 0;

    @Override
    public ApiResponse2 parse(String responseString) {
        Gson gson = new GsonBuilder().create();
        // When the marker is present, every occurrence of the first five characters is removed,
        // which drops the marker when it opens the text.
        if (responseString != null && responseString.contains(")]}',")) {
            return gson.fromJson(responseString.replace(responseString.substring(START_INDEX, 5), ""), ApiResponse2.class);
        }
        return gson.fromJson(responseString, ApiResponse2.class);
    }
}
