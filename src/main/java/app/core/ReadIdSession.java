package app.core;

import nl.galtatia.iddoc.connector.model.ClientServerReadIDSession;
import nl.galtatia.mrtd.model.ReadIDSession;

/**
 * The app's handle on one ReadID session: the client-server session the NFC SDK wrapper opened
 * (null for a local session), handed to the MRZ scanner, the NFC launcher and the result listener.
 */
public class ReadIdSession {
    private final ClientServerReadIDSession sdkSession;

    public ReadIdSession(ClientServerReadIDSession sdkSession) {
        this.sdkSession = sdkSession;
    }

    /** The SDK session the reads are logged into. */
    public ClientServerReadIDSession getSdkSession() {
        return sdkSession;
    }

    public ReadIDSession getSession() {
        return sdkSession;
    }

    public String getSessionId() {
        return sdkSession != null ? sdkSession.getSessionId() : null;
    }
}
