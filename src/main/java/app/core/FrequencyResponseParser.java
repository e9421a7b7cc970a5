/*
 * Turns a raw JSON body into a FrequencyResponse, reporting malformed input as NetworkException.
 */
package app.core;

public interface FrequencyResponseParser {
   FrequencyResponse parse(String json) throws NetworkException;
}
