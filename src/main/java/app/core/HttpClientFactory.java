package app.core;

/**
 * The backend communication facade (com.brarerix.mobile.backendcommunication.BackendCommunicationFacade):
 * hands out the BackendCommunication for a proxy protocol version, or for the version the app
 * currently talks. Built by BaseBackendModule.provideBackendCommunicationFacade.
 */
public interface HttpClientFactory {

    BackendCommunication create(ProtocolVersion version);

    BackendCommunication defaultBackend();

    /** The BackendCommunication of a version whose requests carry the given session's token and key. */
    BackendCommunication createBackendCommunication(ProtocolVersion version, kotlin.jvm.functions.Function0<SessionCredentials> credentials);
}
