package app.core;

import android.content.Context;

import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.MatrixHCETransactionDetails;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Discover card: it pays through the native wallet like every card, but the wallet offers no
 * server operations for it, so each of them reports UNSUPPORTED to its callback.
 */
public class GenericCard extends PaymentCard {

    public GenericCard(Context context, String cardName, String profileId) {
        this(context, cardName, profileId, CardScheme.DISCOVER);
    }

    protected GenericCard(Context context, String cardName, String profileId, CardScheme scheme) {
        super(context, cardName, profileId, scheme);
    }

    /** Reports on its own thread that the operation is not available for this card's scheme. */
    protected final void notifyUnsupported(MatrixHCENetworkOperationCallback callback,
            NetworkOperationPreparationInfo.NetworkOperation operation) {
        new Thread(new PaymentCard.UnsupportedOperationReporter(this, callback, operation)).start();
    }

    /** Reads the fields every scheme's log entry has; the raw entry is kept as well. */
    @Override
    public MatrixHCETransactionDetails parseTransaction(String logEntry) {
        MatrixHCETransactionDetails details = new MatrixHCETransactionDetails();
        details.o = logEntry;
        try {
            JSONObject object = new JSONObject(logEntry);
            details.transactionID = object.optString("transactionIdentifier");
            details.transactionCurrency = object.optString("currencyCode");
            details.transactionCountry = object.optString("transactionCountryCode");
            if (object.has("amount")) {
                details.transactionAmount = Double.toString(object.optDouble("amount"));
            }
        } catch (JSONException e) {
            HceSupport.logError();
        }
        return details;
    }

    /** No server session is needed before an operation of this card. */
    @Override
    public boolean runNetworkOperation(MatrixHCENetworkOperationCallback callback) {
        return true;
    }

    @Override
    protected void finishHceSession() {
    }

    @Override
    protected boolean prepareSession() {
        return MatrixHCENativeBridge.clearPIN();
    }

    @Override
    public void onDeactivate() {
        MatrixHCENativeBridge.clearPaymentKeys(cardName);
    }

    @Override
    public void initialize(MatrixHCENetworkOperationCallback callback) {
        notifyUnsupported(callback, NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_PROVISION);
    }

    @Override
    public void activate(MatrixHCENetworkOperationCallback callback) {
        notifyUnsupported(callback, NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_PROVISION);
    }

    @Override
    public void suspend(MatrixHCENetworkOperationCallback callback) {
        notifyUnsupported(callback, NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REPLENISH);
    }

    @Override
    public void deleteCard(MatrixHCENetworkOperationCallback callback) {
        notifyUnsupported(callback, NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REDIGITIZE);
    }

    @Override
    public void update(MatrixHCENetworkOperationCallback callback) {
        notifyUnsupported(callback, NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_TDS_GET_REGISTRATION_CODE);
    }

    @Override
    public void updateWithCredentials(MatrixHCENetworkOperationCallback callback, String reason, String reasonCode) {
        notifyUnsupported(callback, NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_DELETE);
    }

    @Override
    public void verifyBiometrics(MatrixHCENetworkOperationCallback callback) {
        notifyUnsupported(callback, NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REGISTER_TO_TDS);
    }

    @Override
    public void sendCommand(byte[] oldPin, byte[] newPin, MatrixHCENetworkOperationCallback callback) {
        notifyUnsupported(callback, NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_MOBILE_PIN_CHANGE);
    }

    @Override
    public boolean isDeviceSupported() {
        return MatrixHCENativeBridge.clearFirstTapContext();
    }

    /** Hands the PIN to the native wallet; -1 without a PIN. */
    @Override
    public int parseTlvLength(byte[] pin) {
        if (pin == null) {
            HceSupport.logError();
            return -1;
        }
        return MatrixHCENativeBridge.setPIN(pin);
    }
}
