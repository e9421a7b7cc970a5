/*
 * Parses forecasting server responses: two action responses that return nothing, plus the full
 * forecast.
 */
package app.core;

public interface ForecastingParser {
    void parseRevokeOrderResponse(String str, Response response) throws ForecastParseException;
    void parseRefuseDirectDebitResponse(String str, Response response) throws ForecastParseException;
    ForecastResponse parseResponse(Response response) throws NetworkException;
}
