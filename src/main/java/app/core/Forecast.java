package app.core;

/**
 * One entry of the "forecast" array of a ForecastResponse (the expected future bookings of an account).
 * No caller in the first commit reads a field of it, so none is declared; gson fills nothing else.
 */
public final class Forecast {
    public Forecast() {
    }
}
