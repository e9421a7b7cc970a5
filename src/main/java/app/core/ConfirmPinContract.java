/*
 * Contract for a PIN confirmation screen, of which only the View side is defined here. The
 * presenter drives the view through tile updates, error messages, a biometric prompt and a loading
 * indicator.
 */
package app.core;

import com.insidesecure.hce.MatrixHCEBiometricsChallenge;

import java.security.Signature;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/ui/settings/confirmpin/ConfirmPinContract;", "", "Presenter", "View", "payments_release"}, d1 = "")
public interface ConfirmPinContract {
    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/ui/settings/confirmpin/ConfirmPinContract$View;", "", "", "numberOfPinTitleMarked", "Lkotlin/Function0;", "", "onLastDigitEntered", "showNumberOfPinTilesMarked", "(ILkotlin/jvm/functions/Function0;)V", "Lcom/insidesecure/hce/MatrixHCEBiometricsChallenge;", "biometricsChallenge", "Lkotlin/Function1;", "Ljava/security/Signature;", "onBiometricsAuthSucceeded", "Loneapp/mobilepayments/ui/biometrics/BiometricsScanFailureResult;", "onBiometricsAuthFailed", "promptBiometrics", "(Lcom/insidesecure/hce/MatrixHCEBiometricsChallenge;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", "showWrongPinMessage", "()V", "showPinVerificationFailedMessage", "showEnableBiometricsFailedMessage", "showConfirmBiometricsFailedMessage", "showLoadingIndicator", "hideLoadingIndicator", "payments_release"}, d1 = "")
    interface View2 {
        void showWrongPinMessage();

        // Receives the count of PIN tiles to show as marked, together with a callback to invoke
        // when the last digit is entered. When it gets called is up to the implementation.
        void showNumberOfPinTilesMarked(int numberOfPinTitleMarked, Function0<Unit> onLastDigitEntered);

        void showPinVerificationFailedMessage();

        // Shows a biometric prompt for the given challenge. The outcome is reported through
        // exactly one of the two callbacks: on success a Signature is passed, and on failure a
        // BiometricsScanFailureResult.
        void promptBiometrics(MatrixHCEBiometricsChallenge biometricsChallenge,
                              Function1<? super Signature, Unit> onBiometricsAuthSucceeded,
                              Function1<? super BiometricsScanFailureResult, Unit> onBiometricsAuthFailed);

        // The failure messages are kept apart, so the view can tell a failed enable of biometrics
        // from a failed confirmation.
        void showEnableBiometricsFailedMessage();

        void showConfirmBiometricsFailedMessage();

        // The show and hide calls are separate, so the caller has to hide the indicator on every
        // path where it was shown.
        void showLoadingIndicator();
        void hideLoadingIndicator();
    }
}
