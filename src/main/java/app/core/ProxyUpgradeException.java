/*
 * Wraps any cause under a fixed message about a failed protocol version upgrade.
 */
package app.core;

final class ProxyUpgradeException extends ApiException {
    ProxyUpgradeException(Throwable cause) {
        super("The upgrade to the new ProxyProtocolVersion failed.", cause);
    }
}
