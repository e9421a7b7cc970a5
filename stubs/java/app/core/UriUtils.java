// Stands in for socket.io-client's Url helper (io.socket.client.Url; no registry this build uses serves the
// library): completes a socket address (scheme, port, path) and names the host it connects to.
package app.core;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

public final class UriUtils {

    private UriUtils() {
    }

    /** The address with its defaults filled in: https unless http/ws/wss, the scheme's port, path "/". */
    public static URL toUrl(URI uri) {
        String protocol = uri.getScheme();
        if (protocol == null || !protocol.matches("^https?|wss?$")) {
            protocol = "https";
        }
        int port = uri.getPort();
        if (port == -1) {
            port = protocol.matches("^http|ws$") ? 80 : 443;
        }
        String path = uri.getRawPath();
        if (path == null || path.isEmpty()) {
            path = "/";
        }
        String userInfo = uri.getRawUserInfo();
        String query = uri.getRawQuery();
        String fragment = uri.getRawFragment();
        try {
            return new URL(protocol + "://" + (userInfo != null ? userInfo + "@" : "") + uri.getHost()
                    + ":" + port + path + (query != null ? "?" + query : "") + (fragment != null ? "#" + fragment : ""));
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    /** Key of the connection to the address's host: scheme://host:port. */
    public static String toKey(URL url) {
        String protocol = url.getProtocol();
        int port = url.getPort();
        if (port == -1) {
            port = protocol.matches("^http|ws$") ? 80 : 443;
        }
        return protocol + "://" + url.getHost() + ":" + port;
    }
}
