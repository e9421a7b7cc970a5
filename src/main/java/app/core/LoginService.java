/*
 * Backend operations used during login: ending a session, sending client evidence to get an auth
 * response, verifying server evidence, and fetching device info, protocol parameters, server info
 * and signed or encrypted key data. Most fetches report failure as BackendException.
 */
package app.core;

import java.security.PrivateKey;

public interface LoginService {
    void clearSession() throws CodedException;

    AuthResponse createAuthResponse(ProtocolVersion protocolVersion, SrpClientEvidence requestSpec, CompatDeviceBindingIdsForAuthentication CompatDeviceBindingIdsForAuthentication, BackendCommunication backendCommunication);

    AuthResponse verifyServerEvidence(SrpClientEvidence requestSpec, CompatDeviceBindingIdsForAuthentication CompatDeviceBindingIdsForAuthentication, BackendCommunication backendCommunication);

    ItemCollection getDeviceInfo() throws BackendException;

    StringPair getProtocolParams(ProtocolVersion protocolVersion) throws BackendException;

    EncryptedKeyData signData(SessionProvider sessionProvider, PrivateKey privateKey, int i) throws BackendException;

    StringPair getServerInfo() throws BackendException;

    EncryptedKeyData encryptData(SessionProvider sessionProvider, PrivateKey privateKey, int i) throws BackendException;
}
