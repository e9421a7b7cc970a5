package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Parses the JSON bodies of the third-party granting backend with Gson. */
public final class ThirdPartyGrantingParser {
    private final Gson gson;

    public ThirdPartyGrantingParser(Gson gson) {
        this.gson = gson;
    }

    public final ErrorResponse2 parseErrorResponse(Response response) throws NetworkException {
        return parse(response, ErrorResponse2.class);
    }

    public final AuthCode parseAuthCode(Response response) throws NetworkException {
        return parse(response, AuthCode.class);
    }

    /** The grant info grants/{id}/info answers with. */
    public final Info parseInfo(Response response) throws NetworkException {
        return parse(response, Info.class);
    }

    /** The consent basket grants/{id}/init answers with, as the given model type. */
    public final <T> T parseConsentBasket(Response response, Class<T> type) throws NetworkException {
        return parse(response, type);
    }

    public final <T> T parse(Response response, Class<T> type) throws NetworkException {
        String json = BaseResponseParser.asJsonString(response);
        T parsed;
        try {
            parsed = gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new NetworkException("Invalid response content while parsing response", e);
        }
        if (parsed == null) {
            throw new NetworkException("Invalid response content while parsing response");
        }
        return parsed;
    }
}
