/*
 * Chooses a session's crypto components by protocol version and builds a SessionProviderImpl from
 * them. V1_1 gets the Sha128 hasher, MAC, signature checker and key derivation with hex encoding,
 * while V2_0 and V3_0 get the Sha256 set with Base64 encoding. V1_1 and V2_0 pair a device key
 * spec with the server key store from ServerKeys, while V3_0 passes only the server key store.
 */
package app.core;

import com.brarerix.mobile.INGApplication;

import kotlin.NoWhenBranchMatchedException;

public final class ProxyProtocolConfigurationFactory {
    public static final ProxyProtocolConfigurationFactory INSTANCE = new ProxyProtocolConfigurationFactory();

    private ProxyProtocolConfigurationFactory() {
    }

    /**
     * A null protocolVersion throws NullPointerException at the switch.
     */
    public static final SessionProviderImpl createProxyProtocolConfiguration(INGApplication iNGApplication, ProtocolVersion protocolVersion, Environment environment) {
        switch (protocolVersion) {
            case V1_1:
                return new SessionProviderImpl(iNGApplication, protocolVersion, Sha128Hasher.INSTANCE, Sha128MacCalculator.INSTANCE, Sha128SignatureChecker.INSTANCE, Sha128KeyDerivation.INSTANCE, HexEncoding.INSTANCE, new ProtocolKeys(new DeviceKeySpec(DeviceKeyAlgorithm.INSTANCE, DeviceKeyParameters.INSTANCE, null, 4), new SecurityKeys(ServerKeys.createKeyStore(environment, protocolVersion))));
            case V2_0:
                return new SessionProviderImpl(iNGApplication, protocolVersion, Sha256Hasher.INSTANCE, Sha256MacCalculator.INSTANCE, Sha256SignatureChecker.instance, Sha256KeyDerivation.INSTANCE, Base64Encoding.INSTANCE, new ProtocolKeys(new DeviceKeySpec(DeviceKeyAlgorithm.INSTANCE, DeviceKeyParameters.INSTANCE, null, 4), new SecurityKeys(ServerKeys.createKeyStore(environment, protocolVersion))));
            case V3_0:
                return new SessionProviderImpl(iNGApplication, protocolVersion, Sha256Hasher.INSTANCE, Sha256MacCalculator.INSTANCE, Sha256SignatureChecker.instance, Sha256KeyDerivation.INSTANCE, Base64Encoding.INSTANCE, new ProtocolKeys(ServerKeys.createKeyStore(environment, protocolVersion)));
            default:
                // Any ProtocolVersion constant not listed above reaches this branch and throws.
                throw new NoWhenBranchMatchedException();
        }
    }
}
