package app.core;

import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.MatrixHCENetworkRegistrationTokens;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;

import java.nio.charset.StandardCharsets;

/**
 * Common part of the wallet's accounts (wallet servers), built by HceManager from the native
 * account record. The account's own values (config values, app instance id, push tokens) are kept
 * in the wallet's secure storage under the account name, so they outlive the account objects,
 * which HceManager creates afresh on every lookup.
 */
public abstract class BaseAccount implements HceNetworkApi {
    /** the account name, the id HceManager looks accounts up by */
    public final String accountName;
    /** the server type: "mdes", "va15", "ddx" or "local" */
    public final String accountType;
    public final String serverUrl;
    public final String mapType;
    /**
     * The remote notification service's sender id; PushRegistration registers for push messages
     * with it. Empty or null when the account gets no push messages.
     */
    public final String digitizationType;
    /** ms between two mobile checks; 0 or less: no mobile check alarm */
    public final Long mobileCheckInterval;

    protected BaseAccount(String accountName, String accountType, String serverUrl, String mapType, String rnsId,
            long mobileCheckInterval) {
        this.accountName = accountName;
        this.accountType = accountType;
        this.serverUrl = serverUrl;
        this.mapType = mapType;
        this.digitizationType = rnsId;
        this.mobileCheckInterval = mobileCheckInterval;
    }

    private String storageKey(String name) {
        return accountName + "." + name;
    }

    private String readValue(String name) {
        byte[] value = MatrixHCE.e.b().b(storageKey(name));
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private void writeValue(String name, String value) {
        MatrixHCE.e.b().c(storageKey(name), value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    /** Drops the account's network session data in the native wallet. */
    @Override
    public void clearSession() {
        MatrixHCENativeBridge.clearAccountData(accountName);
    }

    @Override
    public void putConfigValue(ConfigKey configKey, String configValue) {
        writeValue(configKey.name(), configValue);
    }

    @Override
    public void setAppInstanceId(String appInstanceId) {
        writeValue(ConfigKey.APP_INSTANCE_ID.name(), appInstanceId);
    }

    /** The push registration id of this account; null while the account is not registered. */
    @Override
    public String getAppInstanceId() {
        return readValue(ConfigKey.APP_INSTANCE_ID.name());
    }

    /** Keeps both push tokens and hands the MDES one to the native wallet as registration id. */
    @Override
    public void storeTokens(MatrixHCENetworkRegistrationTokens tokens) {
        writeValue("mdes_fcm_token", tokens.b);
        writeValue("wallet_server_fcm_token", tokens.c);
        MatrixHCENativeBridge.setRegistrationId(accountName, tokens.b);
    }

    /** The push tokens stored last, or null when none were stored. */
    @Override
    public MatrixHCENetworkRegistrationTokens getRegistrationTokens() {
        String mdesToken = readValue("mdes_fcm_token");
        String walletServerToken = readValue("wallet_server_fcm_token");
        if (mdesToken == null && walletServerToken == null) {
            return null;
        }
        return new MatrixHCENetworkRegistrationTokens(mdesToken, walletServerToken);
    }

    @Override
    public String getCardIdentifier() {
        return accountName;
    }

    /** The URL of the account's wallet server; cards keep it as their configuration. */
    @Override
    public String getSessionId() {
        return serverUrl;
    }

    /** Remote notifications of this account type are not handled by the account itself. */
    @Override
    public void registerDevice(MatrixHCENetworkOperationCallback callback, String authToken, String nonce) {
        new Thread(new UnsupportedOperationNotifier(callback,
                NetworkOperationPreparationInfo.NetworkOperation.UNKNOWN, accountType)).start();
    }

    @Override
    public void setDeviceToken(String deviceToken) {
        MatrixHCENativeBridge.setRegistrationId(accountName, deviceToken);
    }

    @Override
    public void removeToken(String key) {
        writeValue(key, null);
    }

    /** The server type, e.g. "mdes". */
    @Override
    public String getDomainId() {
        return accountType;
    }
}
