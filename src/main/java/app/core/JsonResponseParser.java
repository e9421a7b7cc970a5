package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonResponseParser implements ResponseParser4 {
    private static final int START_INDEX = 0;

    @Override
    public ApiResponse2 parse(String responseString) {
        Gson gson = new GsonBuilder().create();
        // When the body starts with ")]}',", those first five characters are removed
        // before parsing.
        if (responseString != null && responseString.startsWith(")]}',", START_INDEX)) {
            return gson.fromJson(responseString.substring(START_INDEX + 5), ApiResponse2.class);
        }
        return gson.fromJson(responseString, ApiResponse2.class);
    }
}
