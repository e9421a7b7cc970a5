/*
 * Holds the transport, endpoint and Gson instance a service needs; all three are final and set
 * once by the constructor.
 */
package app.core;

import com.google.gson.Gson;

final class ServiceConfig {
    final String endpoint;
    final Gson gson;
    final BackendCommunication transport;

    ServiceConfig(BackendCommunication transport, String endpoint, Gson gson) {
        this.transport = transport;
        this.gson = gson;
        this.endpoint = endpoint;
    }
}
