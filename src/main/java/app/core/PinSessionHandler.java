/*
 * Contract that processes a pin buffer together with a secret payload.
 */
package app.core;

interface PinSessionHandler {
    void handle(AsciiBuffer asciiBuffer, SecretPayload secretPayload) throws PinException;
}
