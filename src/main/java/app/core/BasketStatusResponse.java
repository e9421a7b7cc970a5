package app.core;

/**
 * The backend's answer on a basket's status ("basketStatus"); BasketStatusDeserializer reads it.
 */
public final class BasketStatusResponse {
    public String basketStatus;
}
