/*
 * Declares the network and session side of the wallet: configuration values keyed by ConfigKey,
 * PIN level queries, app instance and device identifiers, and registration tokens. registerDevice,
 * unregisterDevice, sendEncryptedPayload and refreshTokens take a
 * MatrixHCENetworkOperationCallback and return nothing. The other members complete without a
 * callback.
 */
package app.core;

import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.MatrixHCENetworkRegistrationTokens;

public interface HceNetworkApi {

  void clearSession();

  void putConfigValue(ConfigKey configKey, String configValue);

  PinLevel getPinLevel();

  boolean isPinLevelSupported(PinLevel pinLevel);

  void setAppInstanceId(String appInstanceId);

  String getAppInstanceId();

  void storeTokens(MatrixHCENetworkRegistrationTokens tokens);

  MatrixHCENetworkRegistrationTokens getRegistrationTokens();

  String getCardIdentifier();

  String getSessionId();

  void registerDevice(MatrixHCENetworkOperationCallback callback, String authToken, String nonce);

  void unregisterDevice(MatrixHCENetworkOperationCallback callback);

  void sendEncryptedPayload(String sessionId, byte[] requestData, MatrixHCENetworkOperationCallback callback);

  void refreshTokens(MatrixHCENetworkOperationCallback callback);

  void setDeviceToken(String deviceToken);

  void removeToken(String key);
  String getDomainId();
}
