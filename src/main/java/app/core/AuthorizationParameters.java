package app.core;

import java.io.Serializable;

/**
 * An authorization the backend opened for an action the user must confirm with the PIN (or the
 * fingerprint): read by ResponseParser.parseResult (e.g. for a daily-limit change, RemoteApiImpl.postEntry)
 * and handed to the authorize screens in intents and bundles, hence Serializable. It carries the
 * status of the authorization, the backend's error code (-1 when none) and, when the backend sent
 * them, the SRP values the PIN confirmation is computed over: the salt s and the server public value B.
 */
public class AuthorizationParameters implements Serializable {
    private static final long serialVersionUID = 1L;

    public Status status;
    public int errorCode = -1;
    /** Hex text of the salt and of B; kept as text because SecretPayload/HexEncoded are not Serializable. */
    private String salt;
    private String serverPublicValue;

    public final void setPayload(SecretPayload salt, HexEncoded serverPublicValue) {
        this.salt = salt != null && salt.payload != null ? new String(salt.payload.chars) : null;
        this.serverPublicValue = serverPublicValue != null ? new String(serverPublicValue.chars) : null;
    }

    /** The SRP server values of this authorization, or null when the backend sent none. */
    public final ClientEvidenceServerVariables getServerVariables() {
        if (salt == null || serverPublicValue == null) {
            return null;
        }
        return new ClientEvidenceServerVariables(new SecretPayload(salt), new HexEncoded(serverPublicValue));
    }

    /** Status of the authorization as the backend names it. */
    public enum Status {
        PENDING,
        AUTHORIZED,
        REJECTED,
        EXPIRED;

        /** The status of the given name, or null for a null or unknown name. */
        public static Status safeValueOf(String name) {
            if (name == null) {
                return null;
            }
            try {
                return valueOf(name);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }
}
