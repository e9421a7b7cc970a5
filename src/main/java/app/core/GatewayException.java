/*
 * Typed api exception with only its implicit no-argument constructor.
 */
package app.core;

public final class GatewayException extends BaseApiException {
}
