package app.core;

import java.util.Objects;

/**
 * Answer of the TPA SDK's bootstrap (version 2) call (com.brarerix.msf.android.bootstrap), as
 * BootstrapV2ResponseParser reads it: the access token of the authentication response and the
 * server's public key, nonce and signature, each as SecureData.
 */
public final class BootstrapV2Response {
    public final String accessToken;
    public final SecureData serverPublicKey;
    public final SecureData serverNonce;
    public final SecureData signature;

    public BootstrapV2Response(String accessToken, SecureData serverPublicKey, SecureData serverNonce, SecureData signature) {
        this.accessToken = accessToken;
        this.serverPublicKey = serverPublicKey;
        this.serverNonce = serverNonce;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BootstrapV2Response)) {
            return false;
        }
        BootstrapV2Response that = (BootstrapV2Response) other;
        return Objects.equals(accessToken, that.accessToken) && Objects.equals(serverPublicKey, that.serverPublicKey)
                && Objects.equals(serverNonce, that.serverNonce) && Objects.equals(signature, that.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, serverPublicKey, serverNonce, signature);
    }

    @Override
    public String toString() {
        return "BootstrapV2Response(accessToken=" + accessToken + ", serverPublicKey=" + serverPublicKey
                + ", serverNonce=" + serverNonce + ", signature=" + signature + ")";
    }
}
