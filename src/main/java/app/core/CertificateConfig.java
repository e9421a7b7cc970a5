package app.core;

/**
 * The certificate of the ID-NFC server (AppConfig.certificate), set with the server's address and
 * key (ServerConfig2) when the onboarding is configured; empty when the server is not pinned.
 */
public final class CertificateConfig {
    public static String certificate;

    private CertificateConfig() {
    }

    public static void apply(String cert) {
        certificate = cert;
    }
}
