package app.core;

import java.util.Collections;
import java.util.List;

/**
 * The app's endpoint configuration (conf EndPoint): the backend environment of the proxy protocol,
 * the certificate pins for the TPA backend, and the ID-NFC server (address, access key) with its
 * certificate. The backend here is the stand-in on this machine, served without pinning.
 */
public final class AppConfig {
    public static final Environment environment = Environment.PROD;

    /** PIN_CERT_FOR_TPA: certificate pins for the TPA backend, shared by every OCHAPI environment. */
    public static final List<String> secondaryUrls = Collections.emptyList();

    /** Certificate pins of the API and the web-view HTTP clients (HttpClientFactory3); none for the stand-in. */
    public static final List<Base64CertificateLoader> PIN_CERT_FOR_API = Collections.emptyList();
    public static final List<Base64CertificateLoader> PIN_CERT_FOR_WEBVIEWS = Collections.emptyList();

    /** The ID-NFC server: title is its address, subtitle its access key. */
    public static final OptionItem audioOptionItem = new OptionItem(RequestKey.DEFAULT.baseUrl() + "/idnfc", "");

    /** The ID-NFC server's certificate; none for the stand-in. */
    public static final String certificate = "";

    private AppConfig() {
    }
}
