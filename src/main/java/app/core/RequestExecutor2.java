package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * Reading of the error body of a failed identification backend call.
 */
public final class RequestExecutor2 {
    private RequestExecutor2() {
    }

    /**
     * The error body of the response, or null when there is none or it is not an error JSON.
     */
    public static ErrorBody2 readErrorBody(Gson gson, Response response) {
        ResponseBody body = response.body;
        if (body == null) {
            return null;
        }
        try {
            return gson.fromJson(ResponseBodies.stringOf(body), ErrorBody2.class);
        } catch (JsonParseException | IOException e) {
            return null;
        }
    }
}
