/*
 * Defines the start-payment screen's view operations and how its presenter responds to NFC
 * changes. View2 lists the concrete screen operations. View puts presenter-facing status names
 * over them through default methods, so an implementer writes only the View2 methods. Presenter
 * listens for NFC state and by default treats NFC turning on like the screen returning to the
 * foreground, and NFC turning off like it going to the background, so an implementer supplies only
 * those two callbacks.
 */
package app.core;

import com.insidesecure.hce.MatrixHCEBiometricsChallenge;

import java.security.Signature;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface StartPaymentContract {

    public interface View2 {
        void callCustomerService(String phoneNumber);

        void dismissNfcTurnedOffDialog();

        void navigateToNfcPaymentSettings();

        void navigateToNfcSettings();

        /**
         * Results come back through Kotlin function callbacks: the success one receives the
         * Signature and the failure one a BiometricsScanFailureResult. Both return Unit, so
         * nothing is handed back to the prompt.
         */
        void promptBiometrics(MatrixHCEBiometricsChallenge biometricsChallenge, Function1<? super Signature, Unit> onBiometricsAuthSucceeded, Function1<? super BiometricsScanFailureResult, Unit> onBiometricsAuthFailed);

        void setLowSUKsWarningVisibility(boolean visible);

        void setMakeDefaultAppInfoVisibility(boolean visible);

        void setPreferredAppForPayments();

        void showBiometricsIsBlockedUsePinInstead();

        void showBiometricsIsCanceled();

        void showBiometricsIsTempBlockedUsePinInstead();

        void showCardIsBlockedByBank();

        void showCardIsBlockedDueToThreeTimesWrongPin();

        void showCardIsNotProvisioned();

        void showCardIsOutOfSUKs();

        void showCardIsReadyToTap(DoubleTapPaymentInfo amountInfo);

        void showCardIsReadyToUseWithBiometrics(DoubleTapPaymentInfo amountInfo);

        /**
         * Can receive null: View.showBiometricsUnavailable calls it with no amount info, so
         * implementations must handle a missing amount.
         */
        void showCardIsReadyToUseWithPin(DoubleTapPaymentInfo amountInfo);

        void showCardPinNeedsToBeCreated();

        void showCards(List<PaymentCard2> cards);

        void showLowSUKsWarningDialog();

        void showNfcIsOff();

        void showNfcTurnedOffDialog();

        void showSetAsDefaultTapAndPayDialog();

        void showTapAndPayForegroundAppPriorityIsNotSet();

        void startListeningNfcState();

        void stopListeningNfcState();

        void unsetPreferredAppForPayments();
    }

    /**
     * The start-payment screen as its presenter drives it: the card statuses the presenter names
     * shown by the screen's own views (View2).
     */
    public interface View extends View2 {
        /**
         * Each default here only forwards to one View2 method, so changing a View2 implementation
         * changes every status name that forwards to it.
         */
        default void showNfcOffDialog() {
            showNfcTurnedOffDialog();
        }

        default void hideNfcOffDialog() {
            dismissNfcTurnedOffDialog();
        }

        default void showNfcOffStatus() {
            showNfcIsOff();
        }

        default void showNotDefaultPaymentAppStatus() {
            showTapAndPayForegroundAppPriorityIsNotSet();
        }

        /** Not yet provisioned and still initializing look alike: the card can't pay yet. */
        default void showNotProvisionedStatus() {
            showCardIsNotProvisioned();
        }

        default void showInitializingStatus() {
            showCardIsNotProvisioned();
        }

        default void showUnblockNeededStatus() {
            showCardIsBlockedDueToThreeTimesWrongPin();
        }

        default void showCreatePinNeededStatus() {
            showCardPinNeedsToBeCreated();
        }

        default void showNoKeysAvailableStatus() {
            showCardIsOutOfSUKs();
        }

        /** Biometrics can't confirm this payment: the PIN does. */
        default void showBiometricsUnavailable() {
            showCardIsReadyToUseWithPin(null);
        }

        default void showCardIsReadyForBiometricsAuth(DoubleTapPaymentInfo amountInfo) {
            showCardIsReadyToUseWithBiometrics(amountInfo);
        }

        /**
         * The flag passes straight through: true shows the low-keys warning and false hides it.
         * This only toggles visibility; showLowSUKsWarningDialog is a separate View2 call.
         */
        default void showLowKeysWarning(boolean visible) {
            setLowSUKsWarningVisibility(visible);
        }

        default void showForegroundPriorityTip(boolean visible) {
            setMakeDefaultAppInfoVisibility(visible);
        }
    }

    /** NFC switched on: the screen comes back to paying; switched off: it asks to turn NFC on. */
    public interface Presenter extends NfcBroadcastReceiver.Listener {
        void onScreenBroughtToForeground();

        void onScreenBroughtToBackground();

        @Override
        default void onNfcStateChanged(boolean enabled) {
            // Unless onNfcStateChanged is overridden, both lifecycle callbacks also run on every
            // NFC change, so they must cope with being called for NFC toggles and not only for
            // screen moves.
            if (enabled) {
                onScreenBroughtToForeground();
            } else {
                onScreenBroughtToBackground();
            }
        }
    }
}
