package app.core;

import org.json.JSONObject;

public final class HttpResponse {
    public JSONObject json = null;
    String message = null;
}
