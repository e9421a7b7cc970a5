// Stand-in for the web-analytics (Webtrekk) SDK's certificate pins, which no registry serves: the
// base64 SHA-256 hashes of the public keys its tracking server may present (none: every server
// is accepted), and the certificates a connection's server presented.
package app.core;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificatePinner {
    public final Set<String> pins;

    public CertificatePinner(Set<String> pins) {
        this.pins = pins == null ? Collections.<String>emptySet() : pins;
    }

    public List<Certificate> peerCertificates(HttpsURLConnection connection) throws SSLPeerUnverifiedException {
        return Arrays.asList(connection.getServerCertificates());
    }
}
