package app.core;

import org.bouncycastle.crypto.agreement.srp.SRP6Client;

/**
 * What the client side of an SRP-6a login gives the server (SrpUtils.getClientData): its public value A,
 * its evidence message M1 for the server's B, and the client that computed them, which can later check
 * the server's evidence and give the session key.
 */
public final class SrpClientData {
    public final SecureData clientPublicValue;
    public final SecureData clientEvidence;
    public final SRP6Client client;

    public SrpClientData(SecureData clientPublicValue, SecureData clientEvidence, SRP6Client client) {
        this.clientPublicValue = clientPublicValue;
        this.clientEvidence = clientEvidence;
        this.client = client;
    }
}
