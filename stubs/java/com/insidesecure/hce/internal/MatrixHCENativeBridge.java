// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
// The real class binds the SDK's native wallet library, which can't be had. This stand-in is
// a device without an HCE wallet server: it holds no accounts, only the cards made in it
// (createEmptyCard) with what is stored for them, every network operation fails with
// MatrixHCEError.UNSUPPORTED and no response code, and nothing is ever paid.
package com.insidesecure.hce.internal;

import java.util.NoSuchElementException;

import com.insidesecure.hce.DiscoverTransactionCallback.DiscoverTransactionCallback;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP1x.CdcvmValidator;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;
import com.insidesecure.hce.MatrixHCEBiometricsChallenge;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo.NetworkOperation;
import com.insidesecure.hce.VisaTransactionCallback.VisaTransactionCallback;
import com.insidesecure.hce.internal.account.mdes.SessionError;

public final class MatrixHCENativeBridge {

    private MatrixHCENativeBridge() {
    }

    /** A card as the native wallet stores it. */
    public static class PaymentCardNative {
        public String cardName;
        public String accountName;
        public String tokenReferenceId;
        public int paymentScheme;
        public int state;
        public int paymentMode;
        public boolean active;
        public int maxPmts;
        public int currentKeyPaymentsCounter;
    }

    /** An account (wallet server) as the native wallet stores it. */
    public static class PaymentAccountNative {
        public String mAccountName;
        public String mServerType;
        public String mServerUrl;
        public String mMapType;
        public String mRnsId;
        public long mMobileCheckInterval;
    }

    /** The device conditions the wallet checks before a payment. */
    public static class DeviceState {
        public boolean debugger;
        public boolean emulator;
        public boolean dataConnectivity;
    }

    public enum NetworkSessionType {
        UNKNOWN,
        MASTERCARD_SESSION,
        MASTERCARD_PROVISION_SESSION,
        MASTERCARD_MOBILE_PIN_RESET
    }

    /** Outcome of handing a session notification to the wallet. */
    public static class SessionResponse {
        public final NetworkSessionType sessionType;
        public final SessionError error;
        public final String tokenUniqueReference;

        public SessionResponse(NetworkSessionType sessionType, SessionError error, String tokenUniqueReference) {
            this.sessionType = sessionType;
            this.error = error;
            this.tokenUniqueReference = tokenUniqueReference;
        }
    }

    private static MatrixHCENetworkOperationResponse unavailable(NetworkOperation operation) {
        return new MatrixHCENetworkOperationResponse(operation, MatrixHCEError.UNSUPPORTED);
    }

    // wallet state

    public static void reset(String filesDir) {
    }

    public static void setDeviceState(DeviceState deviceState) {
    }

    public static void setDeviceLockState(String cdcvmMethod) {
    }

    public static boolean isDeviceBindingStateInvalid() {
        return false;
    }

    public static boolean isTampered() {
        return false;
    }

    public static boolean resetBiometricsKey() {
        return false;
    }

    public static byte[] getSecureValue(String name) {
        return null;
    }

    public static boolean setSecureValue(String name, byte[] value) {
        return false;
    }

    public static boolean setConfiguration(String cardName, String value) {
        return false;
    }

    public static int getConfigurationInt(String cardName, String name) {
        throw new NoSuchElementException(name);
    }

    public static int setPIN(byte[] pin) {
        return -1;
    }

    public static boolean clearPIN() {
        return false;
    }

    public static boolean clearFirstTapContext() {
        return false;
    }

    // accounts: there are none; cards: those made in this wallet, by name
    private static final java.util.Map<String, PaymentCardNative> cards = new java.util.HashMap<>();

    public static PaymentAccountNative[] getPaymentAccounts() {
        return new PaymentAccountNative[0];
    }

    public static PaymentCardNative[] getPaymentCards(String domainId) {
        return new PaymentCardNative[0];
    }

    public static synchronized PaymentCardNative getPaymentCard(String cardName) {
        return cards.get(cardName);
    }

    public static PaymentCardNative getActiveCard() {
        return null;
    }

    public static boolean setActiveCard(String cardName) {
        return false;
    }

    public static synchronized PaymentCardNative createEmptyCard(String accountName, String cardName, String scheme) {
        PaymentCardNative card = new PaymentCardNative();
        card.cardName = cardName;
        card.accountName = accountName;
        cards.put(cardName, card);
        return card;
    }

    public static synchronized void removeCard(String cardName) {
        cards.remove(cardName);
    }

    public static String getCardNameFromTokenReferenceId(String tokenReferenceId) {
        return null;
    }

    public static boolean setCardExtraData(String cardName, String name, String value) {
        return false;
    }

    public static String getCardExtraData(String cardName, String name) {
        return null;
    }

    public static Object getValue(String cardName, String name) {
        return null;
    }

    public static boolean setPaymentMode(String cardName, int mode) {
        return false;
    }

    public static void setCardSuspendedState(String cardName, String state) {
    }

    public static boolean isCardRepersoActive(String cardName) {
        return false;
    }

    public static boolean setRepersoId(String repersoId, String notificationId) {
        return false;
    }

    public static Integer getRefillThreshold(String cardName) {
        return -1;
    }

    public static boolean setRefillThreshold(String cardName, int threshold) {
        return false;
    }

    public static long getExpirationTimestamp(String cardName) {
        return -1L;
    }

    /** The card's payment keys left; -1 for no card. */
    public static synchronized Integer getRemainingNumberOfTransactions(String cardName) {
        PaymentCardNative card = cards.get(cardName);
        return card == null ? -1 : card.maxPmts - card.currentKeyPaymentsCounter;
    }

    public static int getTransactionLogSize(String cardName, boolean server) {
        return 0;
    }

    public static String[] getTransactionLogServer(String cardName, int startIndex, int stopIndex) {
        return new String[0];
    }

    public static void clearPaymentKeys(String cardName) {
    }

    public static void clearAccountData(String accountName) {
    }

    // biometrics

    public static MatrixHCEError enableEmulatedBiometrics(String cardName, byte[] key, byte[] signature) {
        return MatrixHCEError.UNSUPPORTED;
    }

    public static MatrixHCEError disableEmulatedBiometrics(String cardName) {
        return MatrixHCEError.UNSUPPORTED;
    }

    public static boolean isEmulatedBiometricsEnabled(String cardName) {
        return false;
    }

    public static int setEmulatedBiometricsResponse(String cardName, byte[] response) {
        return -1;
    }

    public static MatrixHCEBiometricsChallenge getEmulatedBiometricsChallenge(String cardName) {
        return null;
    }

    // payments: without a card there is no answer for the terminal

    public static byte[] processApduCommand(byte[] apdu, CdcvmValidator cdcvmValidator, WalletManager walletManager,
            VisaTransactionCallback visaTransactionCallback, DiscoverTransactionCallback discoverTransactionCallback,
            int transactionStatus) {
        return null;
    }

    public static int getCurrentTransactionState() {
        return 0;
    }

    public static void resetTransactionState(String cardName) {
    }

    public static void runPostTransactionProcessing(String cardName) {
    }

    // push notifications and sessions

    public static void setRegistrationId(String accountName, String registrationId) {
    }

    public static SessionResponse setNetworkSessionData(String accountName, String notification) {
        return new SessionResponse(NetworkSessionType.UNKNOWN, SessionError.INTERNAL_ERROR, null);
    }

    public static long remainingSessionValidity(String accountName) {
        return 0L;
    }

    public static String decryptMdesRnsNotification(String notification) {
        return null;
    }

    public static boolean processTokenInfo(String cardName, String tokenInfo) {
        return false;
    }

    public static boolean processMdesRnsNotifyTokenUpdated(String profileId, String notification) {
        return false;
    }

    public static void processMdesRnsNotifyTransactionDetails(String cardName, String registrationCode1, String registrationCode2) {
    }

    public static String[] processMdesRnsPushTransactionDetails(String payload) {
        return new String[0];
    }

    public static boolean setWalletLevelPinEnabled(String accountName, boolean enabled) {
        return false;
    }

    public static boolean getWalletLevelPinEnabled(String accountName) {
        return false;
    }

    // network operations: all fail, the wallet is unavailable

    public static MatrixHCENetworkOperationResponse registerAccountToServer(String accountName, String idsKey, byte[] idsData, MatrixHCENetworkOperationCallback callback) {
        return unavailable(NetworkOperation.MASTERCARD_REGISTER_TO_SERVER);
    }

    public static MatrixHCENetworkOperationResponse requestNetworkSession(String accountName, MatrixHCENetworkOperationCallback callback) {
        return unavailable(NetworkOperation.MASTERCARD_REQUEST_SESSION);
    }

    public static MatrixHCENetworkOperationResponse getPublicKeyCertificate(String accountName, MatrixHCENetworkOperationCallback callback) {
        return unavailable(NetworkOperation.MASTERCARD_GET_PUBLIC_KEY_CERTIFICATE);
    }

    public static MatrixHCENetworkOperationResponse getTransactionHistory(String cardName, String accountName, MatrixHCENetworkOperationCallback callback) {
        return unavailable(NetworkOperation.MASTERCARD_GET_TRANSACTION_HISTORY);
    }

    public static MatrixHCENetworkOperationResponse digitizeCard(String cardName, MatrixHCENetworkOperationCallback callback) {
        return unavailable(NetworkOperation.MASTERCARD_PROVISION);
    }

    public static MatrixHCENetworkOperationResponse redigitizeCard(String cardName, MatrixHCENetworkOperationCallback callback) {
        return unavailable(NetworkOperation.MASTERCARD_REDIGITIZE);
    }

    public static MatrixHCENetworkOperationResponse provisionCard(String cardName, MatrixHCENetworkOperationCallback callback, String redirectUrl) {
        return unavailable(NetworkOperation.MASTERCARD_PROVISION);
    }

    public static MatrixHCENetworkOperationResponse provisionCardConfirm(String cardName, MatrixHCENetworkOperationCallback callback, String data, boolean success, String errorName) {
        return unavailable(NetworkOperation.MASTERCARD_NOTIFY_PROVISION);
    }

    public static MatrixHCENetworkOperationResponse refillCard(String cardName, MatrixHCENetworkOperationCallback callback, String data, String redirectUrl) {
        return unavailable(NetworkOperation.MASTERCARD_REPLENISH);
    }

    public static MatrixHCENetworkOperationResponse refillCardConfirm(String cardName, MatrixHCENetworkOperationCallback callback) {
        return unavailable(NetworkOperation.VISA_REFILL_CONFIRM);
    }

    public static MatrixHCENetworkOperationResponse changeMobilePin(String cardName, byte[] oldPin, byte[] newPin, MatrixHCENetworkOperationCallback callback) {
        return unavailable(NetworkOperation.MASTERCARD_MOBILE_PIN_CHANGE);
    }

    public static MatrixHCENetworkOperationResponse deleteCard(String cardName, MatrixHCENetworkOperationCallback callback, String reason, String reasonCode, String redirectUrl) {
        return unavailable(NetworkOperation.MASTERCARD_DELETE);
    }

    public static MatrixHCENetworkOperationResponse getTdsRegistrationCode(String cardName, MatrixHCENetworkOperationCallback callback) {
        return unavailable(NetworkOperation.MASTERCARD_TDS_GET_REGISTRATION_CODE);
    }

    public static MatrixHCENetworkOperationResponse registerToTds(String cardName, MatrixHCENetworkOperationCallback callback) {
        return unavailable(NetworkOperation.MASTERCARD_REGISTER_TO_TDS);
    }
}
