// Stands in for socket.io-client's Manager (io.socket.client.Manager; no registry this build uses serves the
// library): one connection to a host (ConnectionPool2), with a request (namespace socket) per path.
package app.core;

import java.net.URI;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SocketConnection {

    /** The requests on this connection, keyed by path. */
    public final ConcurrentHashMap<String, ConnectionRequest> requests = new ConcurrentHashMap<>();

    /** Requests that started connecting and have not connected yet. */
    final Set<ConnectionRequest> connecting = ConcurrentHashMap.newKeySet();

    final URI uri;

    final BaseOptions options;

    public SocketConnection(URI uri, BaseOptions options) {
        this.uri = uri;
        this.options = options;
    }

    /** Options of a connection; query is the query string sent with it. */
    public static class BaseOptions {
        public String query;
    }

    /** On "connecting": the request is one of the connection's connecting requests. */
    public static final class openSocket implements VarargCallback {
        final SocketConnection this$0;
        final SocketConnection connection;
        final ConnectionRequest request;

        public openSocket(SocketConnection this$0, SocketConnection connection, ConnectionRequest request) {
            this.this$0 = this$0;
            this.connection = connection;
            this.request = request;
        }

        @Override
        public void call(Object... args) {
            connection.connecting.add(request);
        }
    }

    /** On "connect": the request is no longer pending on the connection. */
    public static final class removeP implements VarargCallback {
        final SocketConnection this$0;
        final ConnectionRequest request;
        final SocketConnection connection;
        final String path;

        public removeP(SocketConnection this$0, ConnectionRequest request, SocketConnection connection, String path) {
            this.this$0 = this$0;
            this.request = request;
            this.connection = connection;
            this.path = path;
        }

        @Override
        public void call(Object... args) {
            connection.connecting.remove(request);
        }
    }
}
