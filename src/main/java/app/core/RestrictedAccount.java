package app.core;

import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo;

/**
 * Account whose cards are managed without the MDES server operations ("ddx" server type): it holds
 * its cards and their PINs, but registration, certificates and transaction history are not
 * available and are reported as unsupported.
 */
public class RestrictedAccount extends BaseAccount {
    public RestrictedAccount(String name, String serverType, String serverUrl, String mapType, String rnsId,
            long mobileCheckInterval) {
        super(name, serverType, serverUrl, mapType, rnsId, mobileCheckInterval);
    }

    @Override
    public void sendEncryptedPayload(String sessionId, byte[] requestData, MatrixHCENetworkOperationCallback callback) {
        new Thread(new UnsupportedOperationNotifier(callback,
                NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REGISTER_TO_SERVER, accountType)).start();
    }

    /** PINs of these accounts are kept per card. */
    @Override
    public PinLevel getPinLevel() {
        return PinLevel.MOBILE_PIN_LEVEL_TOKEN;
    }

    @Override
    public boolean isPinLevelSupported(PinLevel pinLevel) {
        return pinLevel == PinLevel.MOBILE_PIN_LEVEL_TOKEN;
    }

    @Override
    public void unregisterDevice(MatrixHCENetworkOperationCallback callback) {
        new Thread(new UnsupportedOperationNotifier(callback,
                NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_GET_PUBLIC_KEY_CERTIFICATE, accountType)).start();
    }

    @Override
    public void refreshTokens(MatrixHCENetworkOperationCallback callback) {
        new Thread(new UnsupportedOperationNotifier(callback,
                NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_GET_TRANSACTION_HISTORY, accountType)).start();
    }
}
