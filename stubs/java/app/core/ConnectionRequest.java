// Stands in for socket.io-client's Socket (io.socket.client.Socket; no registry this build uses serves the
// library): the request on one path of a connection, with the listeners registered per event.
package app.core;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectionRequest {

    private final ConcurrentMap<String, List<VarargCallback>> callbacks = new ConcurrentHashMap<>();

    public ConnectionRequest(SocketConnection connection, String path, SocketConnection.BaseOptions options) {
    }

    /** Registers fn for event. */
    public ConnectionRequest on(String event, VarargCallback fn) {
        callbacks.computeIfAbsent(event, key -> new CopyOnWriteArrayList<>()).add(fn);
        return this;
    }
}
