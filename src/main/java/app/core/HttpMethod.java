package app.core;

/**
 * HTTP method of an http module Request (com.brarerix.mobile.module.http.Method).
 */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
    PATCH
}
