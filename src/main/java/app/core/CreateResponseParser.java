/*
 * Turns a create-transfer response body into a HalResource, failing with NetworkException.
 */
package app.core;

public interface CreateResponseParser {
    HalResource parseCreateResponse(String str) throws NetworkException;
}
