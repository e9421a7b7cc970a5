package app.core;

import java.security.PrivateKey;

/**
 * Backend calls made during login; the two auth methods share the request, binding and
 * communication arguments, and createAuthResponse also takes the protocol version.
 */
public interface LoginService {
    void clearSession();

    AuthResponse createAuthResponse(ProtocolVersion protocolVersion, RequestSpec requestSpec, CompatDeviceBindingIdsForAuthentication CompatDeviceBindingIdsForAuthentication, BackendCommunication backendCommunication);

    AuthResponse verifyServerEvidence(RequestSpec requestSpec, CompatDeviceBindingIdsForAuthentication CompatDeviceBindingIdsForAuthentication, BackendCommunication backendCommunication);

    ItemCollection getDeviceInfo();

    StringPair getProtocolParams(ProtocolVersion protocolVersion);

    EncryptedKeyData signData(SessionProvider sessionProvider, PrivateKey privateKey, int i);

    StringPair getServerInfo();

    EncryptedKeyData encryptData(SessionProvider sessionProvider, PrivateKey privateKey, int i);
}
