package app.core;

/** A forecasting action's response (revoke order, refuse direct debit) that can't be read. */
public final class ForecastParseException extends Exception {
    public final String endpoint;

    public ForecastParseException(String message, String endpoint) {
        super(message);
        this.endpoint = endpoint;
    }
}
