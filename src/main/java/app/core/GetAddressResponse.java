package app.core;

/**
 * The address the backend found for the user (GetAddressResponseHandler). Its callers read no
 * members yet.
 */
public final class GetAddressResponse {
}
