/*
 * Hands out a ConnectionRequest per URL path, sharing one SocketConnection per UriUtils.toKey key
 * in a static map when caching applies. connectUrl parses the string and delegates to connect,
 * which picks or builds the connection, merges the URL query into the options, then finds or
 * registers the request under the path. Both the connection map and each connection's request map
 * are filled with putIfAbsent and then re-read.
 */
package app.core;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConnectionPool2 {
	public static int maxSockets = 4;

	private static final Logger logger = Logger.getLogger(ConnectionPool2.class.getName());

	private static final ConcurrentHashMap<String, SocketConnection> connections = new ConcurrentHashMap<String, SocketConnection>();

	private ConnectionPool2() {
	}

	private static ConnectionRequest connect(URI url, RequestOptions options) {

		if (options == null) {
			options = new RequestOptions();
		}

		URL deconstructedUrl = UriUtils.toUrl(url);
		URI urii = null;
		try {
			urii = deconstructedUrl.toURI();
		} catch (URISyntaxException e) {
			throw new RuntimeException(e);
		}
		String key = UriUtils.toKey(deconstructedUrl);
		String requestKey = deconstructedUrl.getPath();

		boolean hasKey = connections.containsKey(key);
		if (hasKey) {
			SocketConnection conn = connections.get(key);
			hasKey = conn.requests.containsKey(requestKey);
		}

		// A fresh connection that is never stored is used when keepAlive is set, useCache is
		// false, or the stored connection already has a request for this path, so a repeat call
		// for the same path gets a new connection and request.
		boolean cannotOverrideCache = options.keepAlive || !options.useCache || hasKey;

		SocketConnection io = null;

		if (cannotOverrideCache) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine(String.format("ignoring socket cache for %s", urii));
			}
			io = new SocketConnection(urii, options);
		} else {

			if (!connections.containsKey(key)) {
				// no match, make a new one
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(String.format("new io instance for %s", urii));
				}
				// putIfAbsent followed by get means a thread that loses the race uses the stored
				// connection, and the one it built is dropped.
				connections.putIfAbsent(key, new SocketConnection(urii, options));
			}
			io = connections.get(key);
		}

		// use the URL's query unless the options already have one
		String queryString = deconstructedUrl.getQuery();
		if (queryString != null) {
			// This mutates the caller's options, and the URL query is used only when options.query
			// is null or empty.
			if (options.query == null || options.query.isEmpty()) {
				options.query = queryString;
			}
		}

		String pathname = deconstructedUrl.getPath();
		ConnectionRequest requ = io.requests.get(pathname);

		// requests are keyed by path
		if (requ == null) {
			requ = new ConnectionRequest(io, pathname, options);
			// register request with parent connection
			ConnectionRequest res = io.requests.putIfAbsent(pathname, requ);
			// A non-null result means another thread registered this path first, so its request is
			// returned and the handlers below are attached only once.
			if ((res != null)) {
				// handle case where another request made first
				requ = res;
			} else {
				requ.on("connecting", new SocketConnection.openSocket(io, io, requ));
				requ.on("connect", new SocketConnection.removeP(io, requ, io, pathname));
			}

		}
		return requ;

	}

	public static ConnectionRequest connectUrl(String url, RequestOptions options) throws URISyntaxException {
		URI uri = new URI(url);
		return connect(uri, options);
	}

	public static class RequestOptions extends SocketConnection.BaseOptions {
		public boolean useCache = true;
		public boolean keepAlive;
	}

}
