package app.core;

import android.os.Bundle;
import android.util.Pair;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * MpinFlowHost of BasketListActivity: keeps the fingerprint challenge's random value and
 * computes the mPin client evidence and order hash with the session's calculators. The activity
 * sets itself as navigation and pin pad provider.
 */
public final class ChallengeCallbackImpl implements MpinFlowHost {
    public Navigation navigation;
    public PinPadFragmentFactoryProvider pinPadProvider;
    private String random;

    @Override
    public void setChallenge(String random) {
        this.random = random;
    }

    @Override
    public Pair<SrpClientEvidence, Hash> resolveAuth(ClientEvidenceServerVariables clientEvidenceServerVariables, AsciiBuffer pin, String random) {
        INGApplication application = ((INGMobileActivity) this.navigation).getIngApplication();
        CalculatorFactory calculatorFactory = application.proxyProtocolConfigurator.getCurrentConfig().createStore();
        SessionInfo sessionInfo = application.session;
        if (sessionInfo == null) {
            throw new IllegalStateException("");
        }
        SrpClientEvidence clientEvidence = calculatorFactory.createClientEvidenceCalculation(clientEvidenceServerVariables, pin, sessionInfo.identifier)
                .calculate(calculatorFactory.createAuthorizationHmacCalculation());
        return new Pair<>(clientEvidence, calculatorFactory.createAuthorizationHmacCalculator().calculateForMpin(clientEvidence, random));
    }

    @Override
    public FingerprintSignConsentRequest openChallenge(String canonicalOrder, Bundle fingerprintArguments) {
        return new FingerprintSignConsentRequest(canonicalOrder, fingerprintArguments, this.random);
    }

    /** Where the challenge flow goes when the mPin must be used instead, or the user cancels. */
    public interface Navigation {
        void onRestartWithMPin();

        void onCancel();
    }
}
