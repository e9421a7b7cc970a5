package app.core;

/**
 * Reads the Orange Club settings answer (the e-mail) from its JSON text; JsonResponseParser is
 * the Gson one that SettingsServiceImpl uses.
 */
public interface ResponseParser4 {
    ApiResponse2 parse(String responseString);
}
