// Stands in for socket.io-client's Manager (io.socket.client.Manager; no registry this build uses serves the
// library): one connection to a host (ConnectionPool2), with a request (namespace socket) per path.
package app.core;

import java.net.URI;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SocketConnection {

    /** The requests on this connection, keyed by path. */
    public final ConcurrentHashMap<String, ConnectionRequest> requests = new ConcurrentHashMap<>();

    /** Requests that started connecting on this connection (the library drops one when it is closed). */
    final Set<ConnectionRequest> connecting = ConcurrentHashMap.newKeySet();

    public SocketConnection(URI uri, BaseOptions options) {
    }

    /** Options of a connection; query is the query string sent with it. */
    public static class BaseOptions {
        public String query;
    }

    /** On "connecting": the request is one of the connection's connecting requests. */
    public static final class openSocket implements VarargCallback {
        final SocketConnection connection;
        final ConnectionRequest request;

        public openSocket(SocketConnection this$0, SocketConnection connection, ConnectionRequest request) {
            this.connection = connection;
            this.request = request;
        }

        @Override
        public void call(Object... args) {
            connection.connecting.add(request);
        }
    }

    /**
     * On "connect": the library names the request here (an id from its path and the connection's engine);
     * the stand-in has no engine, so nothing happens.
     */
    public static final class removeP implements VarargCallback {
        public removeP(SocketConnection this$0, ConnectionRequest request, SocketConnection connection, String path) {
        }

        @Override
        public void call(Object... args) {
        }
    }
}
