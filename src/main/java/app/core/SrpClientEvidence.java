package app.core;

/**
 * Result of an SRP-6a client step (ClientEvidenceCalculation.calculate): the client evidence M1,
 * the client public value A, the session key K and the server evidence M2 the client expects.
 */
public final class SrpClientEvidence {
    public final HexEncoded clientEvidence;
    public final HexEncoded clientPublicValue;
    public final HexEncoded clientSessionKey;
    public final HexEncoded serverEvidenceMessage;

    public SrpClientEvidence(HexEncoded clientEvidence, HexEncoded clientPublicValue, HexEncoded clientSessionKey,
                             HexEncoded serverEvidenceMessage) {
        this.clientEvidence = clientEvidence;
        this.clientPublicValue = clientPublicValue;
        this.clientSessionKey = clientSessionKey;
        this.serverEvidenceMessage = serverEvidenceMessage;
    }
}
