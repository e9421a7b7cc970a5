package app.core;

/**
 * Turns one value into another before it is used, e.g. a request into the same request with the
 * identification headers (AcceptIdentityRequestConverter).
 */
public interface DataConverter<F, T> {

    T convert(F value);
}
