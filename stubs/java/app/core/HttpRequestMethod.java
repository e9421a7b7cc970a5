// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package app.core;

/** The HTTP method a network operation of the wallet uses; DEFAULT leaves it to the wallet. */
public enum HttpRequestMethod {
    DEFAULT
}
