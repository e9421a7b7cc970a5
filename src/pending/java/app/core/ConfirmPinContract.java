package app.core;

import com.insidesecure.hce.MatrixHCEBiometricsChallenge;

import java.security.Signature;

import app.core.beZ;
import app.core.bfg;
import app.core.bgO;
import app.core.bgP;

@beZ(c = {1, 4, 2}, d = {"Loneapp/mobilepayments/ui/settings/confirmpin/ConfirmPinContract;", "", "Presenter", "View", "payments_release"}, e = "")
public interface ConfirmPinContract {
    @beZ(c = {1, 4, 2}, d = {"Loneapp/mobilepayments/ui/settings/confirmpin/ConfirmPinContract$View;", "", "", "numberOfPinTitleMarked", "Lkotlin/Function0;", "", "onLastDigitEntered", "showNumberOfPinTilesMarked", "(ILkotlin/jvm/functions/Function0;)V", "Lcom/insidesecure/hce/MatrixHCEBiometricsChallenge;", "biometricsChallenge", "Lkotlin/Function1;", "Ljava/security/Signature;", "onBiometricsAuthSucceeded", "Loneapp/mobilepayments/ui/biometrics/BiometricsScanFailureResult;", "onBiometricsAuthFailed", "promptBiometrics", "(Lcom/insidesecure/hce/MatrixHCEBiometricsChallenge;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", "showWrongPinMessage", "()V", "showPinVerificationFailedMessage", "showEnableBiometricsFailedMessage", "showConfirmBiometricsFailedMessage", "showLoadingIndicator", "hideLoadingIndicator", "payments_release"}, e = "")
    interface View2 {
        void showWrongPinMessage();

        void showNumberOfPinTilesMarked(int numberOfPinTitleMarked, bgO<bfg> onLastDigitEntered);

        void showPinVerificationFailedMessage();

        void promptBiometrics(MatrixHCEBiometricsChallenge biometricsChallenge,
                              bgP<? super Signature, bfg> onBiometricsAuthSucceeded,
                              bgP<? super BiometricsScanFailureResult, bfg> onBiometricsAuthFailed);

        void showEnableBiometricsFailedMessage();

        void showConfirmBiometricsFailedMessage();

        void showLoadingIndicator();
        void hideLoadingIndicator();
    }
}
