package app.core;

/**
 * Reads an answer of the payment initiation backend (oneapp.pis...parser.ResponseParser): from
 * its JSON text or from the HTTP response. BaseResponseParser is the Gson based one.
 */
public interface ResponseParser6<T> {
    T tryParseJson(String jsonString) throws NetworkException;

    T tryParse(Response response);
}
