package app.core;

/**
 * Holds the pinned trust manager factory that HttpClientFactory3 builds its TLS context from
 * (the class is missing from the first commit).
 */
public final class PinnedTrustManagerHolder {
    public final PinnedTrustManagerFactory pinnedTrustManagerFactory;

    public PinnedTrustManagerHolder(PinnedTrustManagerFactory pinnedTrustManagerFactory) {
        this.pinnedTrustManagerFactory = pinnedTrustManagerFactory;
    }
}
