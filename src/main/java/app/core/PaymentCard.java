package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.insidesecure.hce.DiscoverTransactionCallback.DiscoverTransactionCallback;
import com.insidesecure.hce.FailureInfo;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP1x.CdcvmValidator;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;
import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCEBiometricsChallenge;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.MatrixHCETransactionDetails;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.VisaTransactionCallback.VisaTransactionCallback;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Abstract base class containing the common methods and variables for payment card objects.
 * Most operations are delegated to the native HCE bridge.
 */

public abstract class PaymentCard implements HceCardApi {
    // set while a transaction is being processed
    private static boolean transactionActive;

    /**
     * Passes an APDU command to the native bridge for processing.
     *
     * @param byteBuffer the bytes to process.
     * @return APDU response
     */
    public static byte[] processApduCommand(byte[] byteBuffer, CdcvmValidator cdcvmValidator,
            WalletManager walletManager, VisaTransactionCallback visaTransactionCallback,
            DiscoverTransactionCallback discoverTransactionCallback,
            HceManager.TransactionStatus currentTransactionStatus) {

        // Passes the status as its enum ordinal, so reordering the TransactionStatus constants
        // changes what the native layer receives.
        return MatrixHCENativeBridge.processApduCommand(byteBuffer,
                cdcvmValidator, walletManager, visaTransactionCallback,
                discoverTransactionCallback, currentTransactionStatus.ordinal());
    }

    //if two refill requests are done within this many ms of eachother, the second one is ignored.
    private static HashMap<String,Long> lastRefillTimes = new HashMap<>();
    /**
     * Compared with a strict greater-than in requestRefill, so a repeat request exactly 3000 ms
     * after the last broadcast is still dropped.
     */
    private static Integer refillIntervalMs = 3*1000;

    /**
     * Static and keyed by card name, so every PaymentCard object with the same name shares one
     * flag; all access synchronizes on this map.
     */
    private static final HashMap<String, Boolean> networkOperationFlags = new HashMap<String, Boolean>();

    public final CardScheme getScheme() {
        return this.scheme;
    }

    protected CardScheme scheme;

    public String cardName;
    public Context context;
    public String config;
    public String profileId = null;

    /**
     * Parses the log string into a MatrixHCETransactionDetails object. This function is implemented in
     * the objects that are responsible for handling payment transactions.
     *
     * @param logEntry raw log
     * @return TransactionDetails object.
     */
    public abstract MatrixHCETransactionDetails parseTransaction(String logEntry);

    /**
     * Abstract method that has to be implemented.
     * @param callback callback functions
     * @return success or failure
     */
    public abstract boolean runNetworkOperation(MatrixHCENetworkOperationCallback callback);

    /**
     * Abstract method that has to be implemented.
     */
    protected abstract void finishHceSession();

    /**
     * Abstract method that has to be implemented.
     *
     * @return session bool
     */
    protected abstract boolean prepareSession();

    /**
     * Abstract method that has to be implemented.
     */
    public abstract void onDeactivate();

    public PaymentCard(Context context, String cardName, String profileId, CardScheme scheme) {
        // We will refer to the parameters frequently during the card lifetime, so
        // assign them to member variables.
        this.context = context;
        this.cardName = cardName;
        this.profileId = profileId;
        this.scheme = scheme;
        // The configuration is read once here; getCardToken returns this stored string and never
        // reads it again.
        this.config = MatrixHCE.e.b().e(profileId).getSessionId();
    }

    /**
     * Creates the handler object.
     *
     * @param stack HceManager object.
     * @return the event handler.
     */
    public static CardEventHandler createHandler(HceManager stack) {
        return new CardEventHandler(stack);
    }

    @Override
    public final String getVersion() {
        return cardName;
    }

    @Override
    public final boolean isKnownCard(String value) {
        // Hands value to the native layer as this card's configuration and returns whether that
        // call succeeded.
        return MatrixHCENativeBridge.setConfiguration(cardName, value);
    }

    @Override
    public final boolean matchesCredentials(String variableName, String value) {
        // Stores the pair as native extra data for this card; lookupValue reads it back by the
        // same name.
        return MatrixHCENativeBridge.setCardExtraData(cardName, variableName, value);
    }

    @Override
    public final String lookupValue(String variableName) {
        return MatrixHCENativeBridge.getCardExtraData(cardName, variableName);
    }

    @Override
    public final MatrixHCEError validateResponse(byte[] key, byte[] sig) {
        return MatrixHCENativeBridge.enableEmulatedBiometrics(cardName, key, sig);
    }

    @Override
    public final int computeChecksum(byte[] response) {
        return MatrixHCENativeBridge.setEmulatedBiometricsResponse(cardName, response);
    }

    @Override
    public final MatrixHCEBiometricsChallenge getBiometricsChallenge() {
        return MatrixHCENativeBridge.getEmulatedBiometricsChallenge(cardName);
    }

    @Override
    public final MatrixHCEError getLastError() {
        return MatrixHCENativeBridge.disableEmulatedBiometrics(cardName);
    }

    @Override
    public final boolean isTransactionModeAllowed(TransactionMode mode) {
        return MatrixHCENativeBridge.setPaymentMode(cardName, mode.ordinal());
    }

    @Override
    public final boolean isCdCvmRequired() {
        return MatrixHCENativeBridge.isEmulatedBiometricsEnabled(cardName);
    }

    @Override
    public final String getCardNumber() {
        return profileId;
    }

    @Override
    public final long getTimestamp() {
        final long time = MatrixHCENativeBridge.getExpirationTimestamp(cardName);
        // A negative native result means failure and becomes an exception; zero is returned as is.
        if (time < 0) {
            throw new MatrixHceException("Could not retrieve expiration timestamp", MatrixHCEError.GENERAL_ERROR);
        }
        return time;
    }

    @Override
    public final boolean isPinRequired() {
        // Any temporary card switch is undone first, then this card is made the native active
        // card.
        restoreActiveCard();
        return MatrixHCENativeBridge.setActiveCard(cardName);
    }

    @Override
    public final TransactionState getTransactionState() {
        final int transactionState = MatrixHCENativeBridge.getCurrentTransactionState();
        // Native values with no matching ordinal leave the result at ERROR; ordinals are unique,
        // so at most one constant matches.
        TransactionState out = TransactionState.ERROR;
        for (final TransactionState state : TransactionState.values()) {
            if (state.ordinal() == transactionState) {
                out = state;
            }
        }
        return out;
    }

    @Override
    public final boolean hasPendingTransaction() {
        final MatrixHCENativeBridge.PaymentCardNative pc = MatrixHCENativeBridge.getPaymentCard(cardName);
        // A missing native card is logged and reported as not active.
        if (pc != null) {
            return pc.active;
        }else {
            HceSupport.logError();
            return false;
        }
    }

    @Override
    public final List<MatrixHCETransactionDetails> getTransactionHistory() {
        final List<MatrixHCETransactionDetails> out = new ArrayList<MatrixHCETransactionDetails>();

        final int transactionLogSize = MatrixHCENativeBridge.getTransactionLogSize(cardName, false);
        // A size of zero returns the empty list; a negative size reaches the
        // IllegalArgumentException below.
        if (transactionLogSize != 0) {

            final int startIndex = 0;
            // Both indices are inclusive: a log of 4 entries requests entries 0 to 3.
            final int stopIndex = transactionLogSize - 1;

            if (transactionLogSize > 0) {
                if (stopIndex < 0 || stopIndex >= transactionLogSize) {
                    throw new IllegalArgumentException("Invalid stopIndex parameter");
                }

                if (startIndex > stopIndex) {
                    throw new IllegalArgumentException("startIndex must be less than stopIndex");
                }

                final String[] array = MatrixHCENativeBridge.getTransactionLogServer(cardName, startIndex, stopIndex);

                // A null array from the native layer also yields an empty list.
                if (array != null) {
                    final List<MatrixHCETransactionDetails> transactions = parseTransactionLog(array);
                    out.addAll(transactions);
                }

            }  else {
                throw new IllegalArgumentException("Invalid startIndex parameter");

            }
        }
        return out;
    }

    /**
     * Helper function that parses the transaction logs into the TransactionDetails container objects.
     *
     * @param stringArray list of log string items.
     * @return list of TransactionDetails objects
     */
    private List<MatrixHCETransactionDetails> parseTransactionLog(String[] stringArray) {
        final List<MatrixHCETransactionDetails> transactions = new ArrayList<MatrixHCETransactionDetails>();
        for (final String entry : stringArray) {
            HceSupport.logDebug();
            // Entries are parsed by the subclass and kept in native log order.
            transactions.add(parseTransaction(entry));
        }
        return transactions;
    }


    @Override
    public final boolean isTransactionInProgress() {
        // Sets the native refill threshold of this card to 5 and returns whether that succeeded.
        return MatrixHCENativeBridge.setRefillThreshold(cardName, 5);
    }

    /**
     * Card information such as scheme, state, active, transaction mode.
     * Information is retrieved from the C layer.
     *
     * @return CardInfo object.
     */
    public final CardInfo getCardInfo() {
        final MatrixHCENativeBridge.PaymentCardNative pc = MatrixHCENativeBridge.getPaymentCard(cardName);
        // Unlike the other getters, a missing native card returns null here without logging.
        if (pc != null) {
            //data type reference list
            CardScheme sc = CardScheme.UNKNOWN;
            // Native values outside the enum ranges fall back to UNKNOWN scheme, ERROR state or
            // UNKNOWN mode.
            CardLifecycleState st = CardLifecycleState.ERROR;
            TransactionMode mode = TransactionMode.UNKNOWN;
            //updating scheme, state, mode of the card used in this application.
            for (final CardScheme s : CardScheme.values()) {
                if (s.ordinal() == pc.paymentScheme) {
                    sc = s;
                    break;
                }
            }
            for (final CardLifecycleState s2 : CardLifecycleState.values()) {
                if (s2.ordinal() == pc.state) {
                    st = s2;
                    break;
                }
            }
            for (final TransactionMode m : TransactionMode.values()) {
                if (m.ordinal() == pc.paymentMode) {
                    mode = m;
                    break;
                }
            }
            final CardInfo info = new CardInfo(sc, st, mode, pc.active);
            return info;
        }
        return null;
    }

    @Override
    public final int getApduCount() {
        final MatrixHCENativeBridge.PaymentCardNative pc = MatrixHCENativeBridge.getPaymentCard(cardName);
        if (pc != null) {
            return pc.maxPmts;
        }else {
            HceSupport.logError();
            // -1 signals that no native card exists under this name; getTransactionCount uses the
            // same convention.
            return -1;
        }
    }

    @Override
    public final Object getProperty(String name) {
        return MatrixHCENativeBridge.getValue(cardName, name);
    }

    public final Integer getRemainingTransactions() {
        final Integer transactions = MatrixHCENativeBridge.getRemainingNumberOfTransactions(cardName);
        // Zero is a valid count; only negative native values raise an exception.
        if (transactions.intValue() >= 0) {
            return transactions;
        }else {
            throw new MatrixHceException("Could not retrieve remaining number of transactions", MatrixHCEError.GENERAL_ERROR);
        }
    }

    @Override
    public final int getTransactionCount() {
        final MatrixHCENativeBridge.PaymentCardNative pc = MatrixHCENativeBridge.getPaymentCard(cardName);
        if (pc != null) {
            return pc.currentKeyPaymentsCounter;
        }else {
            HceSupport.logError();
            return -1;
        }
    }

    @Override
    public final String getTokenReference() {
        final MatrixHCENativeBridge.PaymentCardNative pc = MatrixHCENativeBridge.getPaymentCard(cardName);
        if (pc != null) {
            return pc.tokenReferenceId;
        }else {
            HceSupport.logError();
            // Null here means no native card exists under this name.
            return null;
        }
    }

    /**
     * Returns the card configuration string.
     *
     * @return String content
     */
    @Override
    public final String getCardToken() {
        return config;
    }

    /**
     * Current card state.
     *
     * @return enum representation of the current card lifecycle state.
     */
    @Override
    public final CardLifecycleState getCardState() {
        // Stays ERROR both when the native card is missing and when its state has no matching
        // constant.
        CardLifecycleState out = CardLifecycleState.ERROR;
        final MatrixHCENativeBridge.PaymentCardNative pc = MatrixHCENativeBridge.getPaymentCard(cardName);
        if (pc != null) {
            for (final CardLifecycleState state : CardLifecycleState.values()) {
                if (state.ordinal() == pc.state) {
                    out = state;
                    break;
                }
            }
        }else {
            HceSupport.logError();
        }
        return out;
    }

    /**
     * Broadcasts a refill request for this card, unless a network operation is ongoing or a
     * refill was already requested within the refill interval.
     *
     * @return true if the refill request was broadcast
     */
    public final boolean requestRefill(String refillOriginString) {
        // Nothing is broadcast or recorded while this card name has a network operation in flight.
        if (!isNetworkOperationOngoing()) {
            synchronized (lastRefillTimes) {
            final Long lastRefill = lastRefillTimes.get(cardName);
            final Long currentTimeMilis = System.currentTimeMillis();
            // Example: after a broadcast at t=1000, a request at t=4000 is dropped and one at
            // t=4001 is sent. Dropped requests do not move the window.
            if (lastRefill == null || currentTimeMilis > lastRefill + refillIntervalMs) {
                HceSupport.logDebug();

                // The action string and extra keys form the contract with the receivers, so both
                // sides must use the same values.
                final Intent refillRequired = new Intent("com.insidesecure.hce.intent.HCE_LIFECYCLE_REFILL_REQUIRED");

                refillRequired.putExtra("hce_card_name", cardName);
                refillRequired.putExtra("hce_lifecycle_refill_required_reason_key", refillOriginString);

                // The time is recorded only after the broadcast is sent.
                HceSupport.queueIntent(context, refillRequired);

                //updating the time of the last refill
                lastRefillTimes.put(cardName, currentTimeMilis);
                return true;
            }
            HceSupport.logDebug();
            return false;
            }
        }
        HceSupport.logDebug();
        return false;

    }

    /**
     * Gets the boolean flag that signals whether a network operation is ongoing.
     *
     * @return true if boolean flag is true, otherwise simply return false.
     */
    private boolean isNetworkOperationOngoing() {
        synchronized (networkOperationFlags) {
            final Boolean ongoing = networkOperationFlags.get(cardName);
            // Reference comparison holds because autoboxed true is always Boolean.TRUE; a Boolean
            // created with new would read as not ongoing.
            return ongoing != null && ongoing == Boolean.TRUE;
        }
    }

    /**
     * Adds this card to the map of card flags, and sets the network operation to ongoing.
     *
     * @return true or false.
     */
    public final boolean startNetworkOperation(MatrixHCENetworkOperationCallback callback, NetworkOperationPreparationInfo.NetworkOperation operation) {
        synchronized (networkOperationFlags) {

            // Check and set run under one lock, so of two concurrent callers for the same card
            // name only one gets true.
            final Boolean ongoing = networkOperationFlags.get(cardName);
            String info;
            if (ongoing != null && ongoing != Boolean.FALSE) {
                HceSupport.logWarning();
                final MatrixHCEError error = MatrixHCEError.OPERATION_ALREADY_ONGOING;
                info = "Network operation for " + cardName + " is already ongoing.";
                // The failure callback runs synchronously on the caller's thread while the map's
                // lock is held.
                callback.onFailure(new FailureInfo(operation, error, info, null));
                return false;
            }

            HceSupport.logInfo();
            // Stays set until clearNetworkOperationFlag runs; until then further starts fail and
            // requestRefill is skipped for this name.
            networkOperationFlags.put(cardName, true);
            return true;
        }
	}

    /**
     * Marks the network operation of this card as no longer ongoing, so that it can be run again.
     */
    public final void clearNetworkOperationFlag() {
        synchronized (networkOperationFlags) {
            // Storing false instead of removing the key reads the same as having no entry.
            networkOperationFlags.put(cardName, false);
        }
    }

    /**
     * Sends a broadcast intent with the card name and the lifecycle action type.
     *
     * @param type lifecycle action type
     */
    public final void broadcastLifecycleAction(String type) {
        final Intent intent = new Intent("com.insidesecure.hce.intent.HCE_LIFECYCLE_ACTION");
        final Bundle bundle = new Bundle();
        bundle.putString("hce_card_name", cardName);
        // Receivers read these two keys, so renaming either one breaks them.
        bundle.putString("hce_lifecycle_action_type", type);
        HceSupport.logDebug();
        intent.putExtras(bundle);
        HceSupport.queueIntent(context, intent);
    }

    /**
     * Temporarily makes this card the active one, remembering the previously active card
     * so that it can be restored later.
     */
    @Override
    public final boolean isScreenLocked() {
        // the switch is only possible when no transaction is being processed
        final HceCardApi currentCard = MatrixHCE.e.b().c();
        // A switch is refused while a transaction is marked active or the current card's native
        // state is not IDLE.
        if (currentCard == null || (!transactionActive && currentCard.getTransactionState() == TransactionState.IDLE)) {
            final SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            final SharedPreferences.Editor edit = preferences.edit();
            // Only the first switch records the card to restore, so repeated switches still return
            // to the card that was active before the first one.
            if (!preferences.getBoolean("temporary_card_in_use", false)) {
                String activeCard = null;
                if (currentCard != null) {
                    // Stays null when no card was active; for a PaymentCard this is its card name.
                    activeCard = currentCard.getVersion();
                }
                edit.putBoolean("temporary_card_in_use", true);
                edit.putString("active_card_to_restore", activeCard);
                edit.apply();
            }

            final boolean success = MatrixHCENativeBridge.setActiveCard(cardName);

            if (!success) {
                //failed to switch card. Reset the temporary card keys.
                HceSupport.logError();
                // Both keys are removed whether this call or an earlier switch wrote them.
                edit.remove("temporary_card_in_use");
                edit.remove("active_card_to_restore");
                edit.apply();
            } else {
                // Throws ClassCastException if the instance is not an HceManager; reset checks
                // with instanceof instead.
                final HceManager hm = (HceManager)(MatrixHCE.e.b());
                hm.refreshStatus();
            }
            return success;
        } else {
            return false;
        }
    }

    /**
     * Restores the card that was active before a temporary card was set, if any.
     */
    private void restoreActiveCard() {
        HceSupport.logDebug();
        final SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Does nothing unless a temporary switch is still recorded.
        if (preferences.getBoolean("temporary_card_in_use", false)) {
            //there is still a temporary card in use which was not yet restored.
            final String cardRestore = preferences.getString("active_card_to_restore", null);
            final MatrixHCE stack = MatrixHCE.e.b();
            final HceCardApi card = stack.d(cardRestore);
            final SharedPreferences.Editor restoreEditor = preferences.edit();

            // The keys must be cleared before isPinRequired runs below, because it calls back into
            // this method; apply updates the in-memory values at once, which ends that recursion.
            restoreEditor.remove("temporary_card_in_use");
            restoreEditor.remove("active_card_to_restore");
            restoreEditor.apply();

            stack.a();
            // If no card is found under the stored name, none is reactivated.
            if (card != null) {
                card.isPinRequired();
            }
        }
    }

    @Override
    public final void reset() {
        prepareSession();
        prepareSession();
        restoreActiveCard();
        final MatrixHCE m = MatrixHCE.e.b();
        if (m instanceof HceManager) {
            final HceManager manager = (HceManager) m;
            // transactionStatus is changed only under the manager's lock.
            synchronized (manager) {
                manager.transactionStatus = HceManager.TransactionStatus.UNKNOWN;
            }
        }
        // The flag is static, so this clears it for every card.
        transactionActive = false;
    }

    public final void resetCardState() {
        prepareSession();
        restoreActiveCard();
        final MatrixHCE m = MatrixHCE.e.b();
        if (m instanceof HceManager) {
            final HceManager manager = (HceManager) m;
            synchronized (manager) {
                manager.transactionStatus = HceManager.TransactionStatus.UNKNOWN;
            }
        }
        transactionActive = false;
    }

    @Override
    public final void close() {
        // Local and native session state is reset before the native card is removed.
        this.resetCardState();
        MatrixHCENativeBridge.removeCard(cardName);
    }

    public final void beginTransaction() {
        HceSupport.logDebug();
        // Set before the native reset, so isScreenLocked refuses card switches for the whole
        // transaction.
        transactionActive = true;

        MatrixHCENativeBridge.resetTransactionState(cardName);
        finishHceSession();
    }

    public final void endTransaction(boolean cancelled) {
        if (cancelled) {
            // A cancelled transaction also restores any temporarily switched card.
            resetCardState();
        }
        transactionActive = false;

        // Post-processing runs after the flag is cleared, whether or not the transaction was
        // cancelled.
        MatrixHCENativeBridge.runPostTransactionProcessing(cardName);
        finishHceSession();
    }

    public static final class UnsupportedOperationReporter implements Runnable {
        final PaymentCard card;
        final NetworkOperationPreparationInfo.NetworkOperation operation;
        final MatrixHCENetworkOperationCallback callback;

        public UnsupportedOperationReporter(PaymentCard card, MatrixHCENetworkOperationCallback callback, NetworkOperationPreparationInfo.NetworkOperation operation) {
            this.card = card;
            this.callback = callback;
            this.operation = operation;
        }

        @Override
        public final void run() {
            // Only reports failure: the callback gets UNSUPPORTED with the operation name and card
            // scheme in the message, and nothing is sent to the native layer.
            this.callback.onFailure(new FailureInfo(this.operation, MatrixHCEError.UNSUPPORTED, "Unsupported operation " + this.operation.name() + " for " + this.card.getScheme(), null));
        }
    }
}
