package app.core;

/**
 * The proxy settings the application keeps (INGApplication.proxyConfiguration). No caller reads
 * or sets any of them yet, so the class has no members.
 */
public final class ProxyConfiguration {
}
