package app.core;

/** What the server sends for an SRP-6a login: the salt s and the server public value B. */
public final class ClientEvidenceServerVariables {
    final SecretPayload salt;
    final HexEncoded secretHex;

    public ClientEvidenceServerVariables(SecretPayload secret, HexEncoded secretHex) {
        this.salt = secret;
        this.secretHex = secretHex;
    }
}
