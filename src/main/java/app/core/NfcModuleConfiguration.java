package app.core;

/**
 * What an app gives the NFC identification module (com.drabevik.identification.nfc.api): the
 * ReadID server endpoint the chip data goes to and the flow name that prefixes the module's
 * analytics events (as FaceConfig does for the face module).
 */
public interface NfcModuleConfiguration {

    /** The ReadID endpoint (ReadIdEndpoint) the read session is sent to. */
    String getEndpoint();

    String getFlowName();

    /** Prefix of the module's analytics events; the flow name. */
    default String getAnalyticsContext() {
        return getFlowName();
    }
}
