package app.core;

/**
 * The links a payment initiation (PIS) request may come in on: this scheme and a path starting with
 * pathPrefix (PaymentInitiationMatcher).
 */
public final class PisUriPattern {
    public final String scheme;
    public final String pathPrefix;

    public PisUriPattern(String scheme, String pathPrefix) {
        this.scheme = scheme;
        this.pathPrefix = pathPrefix;
    }
}
