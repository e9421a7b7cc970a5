package com.brarerix.mobile.inapp.tpa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.inapp.legacy.BasketViewModelInitializer;

import java.net.URL;

import javax.inject.Inject;

import app.core.AccountType2;
import app.core.ActivityLauncher;
import app.core.ApprovalBasketServiceImpl;
import app.core.AsciiBuffer;
import app.core.BasketAnalytics;
import app.core.BasketApprovalIntents;
import app.core.BasketChannel;
import app.core.BasketComponent;
import app.core.BasketFeatureModel;
import app.core.BasketNavigation;
import app.core.BasketStatus;
import app.core.BasketViewModels;
import app.core.ChallengeCallbackImpl;
import app.core.ChallengePinPadFragmentFactory;
import app.core.CheckTrigger;
import app.core.ClientEvidenceServerVariables;
import app.core.ComponentResolver;
import app.core.Analytics;
import app.core.BackendCommunication;
import app.core.ErrorReporting;
import app.core.ExceptionManager;
import app.core.FingerprintSignConsentRequest;
import app.core.FlowStep;
import app.core.Hash;
import app.core.MpinFlowHost;
import app.core.PinPadFragmentFactory;
import app.core.PinPadFragmentFactoryProvider;
import app.core.Repository;
import app.core.SessionBuilder;
import app.core.SigningFlow;
import app.core.SigningFlowProvider;
import app.core.SrpClientEvidence;
import app.core.SubscriptionsService;
import app.core.TpaBasketApprovalKt;

/**
 * Screen of a third-party (TPA) basket approval, started by BasketApprovalIntents (a basket id with
 * its subscription, a redirect URL, or a check trigger) and by PushMessage; the ApplicationComponent
 * injects it (injectTpaBasketApproval). A basket is listed by the basket approval feature
 * (TpaBasketFragment). After an approval the third party's redirect URL is opened and the screen
 * closes; GmtTpaConsentExceptionHandler closes it on a consent failure. Like BasketListActivity, it
 * follows the steps of its basket approval component (BasketNavigation) and hosts the basket's
 * consent challenge: the PIN pad, the consent module and the mPIN evidence (ChallengeCallbackImpl).
 */
public final class TpaBasketApprovalActivity extends INGSecureActivity implements MpinFlowHost,
        ChallengeCallbackImpl.Navigation, SigningFlowProvider<BasketStatus>, PinPadFragmentFactoryProvider {
    @Inject
    public Repository agreementsRepository;
    @Inject
    public ExceptionManager exceptionManager;
    @Inject
    public BackendCommunication backendCommunication;
    @Inject
    public SubscriptionsService subscriptionsService;
    @Inject
    public Analytics webtrekkAnalytics;
    @Inject
    public SessionBuilder proxyProtocolConfigurator;
    @Inject
    public ErrorReporting errorReporting;
    private final ChallengeCallbackImpl challengeCallback = new ChallengeCallbackImpl();
    private BasketComponent basket;

    @Override
    public final void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        ComponentResolver.getComponent(this).injectTpaBasketApproval(this);
        challengeCallback.navigation = this;
        basket = ((BasketFeatureModel) new BasketViewModelInitializer(this, this).invoke()).component;
        basket.flowModel().currentStep.observe(this, new BasketNavigation(this, new ActivityLauncher(this), null, basket));
        if (!openRedirect(getIntent()) && savedInstanceState == null) {
            showBasket();
        }
    }

    /**
     * A basket by its id, or the latest one for a check trigger: the basket approval feature loads it
     * (the answer the latest-basket check cached first) and TpaBasketFragment lists it.
     */
    private void showBasket() {
        ApprovalBasketServiceImpl service = TpaBasketApprovalKt.approvalBasketServiceImpl(ComponentResolver.getComponent(getApplication()));
        BasketApprovalIntents.loadSubscriptionData(service, getIntent());
        BasketViewModels.createBasketApproval(this, service,
                () -> subscriptionsService.getAccountType() == AccountType2.BUSINESS ? BasketChannel.BUSINESS : BasketChannel.RETAIL,
                CheckTrigger.values()[getIntent().getIntExtra("EXTRA_CHECK_TRIGGER", 0)],
                new BasketAnalytics(webtrekkAnalytics));
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new TpaBasketFragment(), "basketListFragment").commit();
    }

    @Override
    public final PinPadFragmentFactory getPinPadFragmentFactory() {
        return ChallengePinPadFragmentFactory.INSTANCE;
    }

    @Override
    public final SigningFlow<BasketStatus> showLoading() {
        return basket.consentModule();
    }

    @Override
    public final void setChallenge(String random) {
        challengeCallback.setChallenge(random);
    }

    @Override
    public final Pair<SrpClientEvidence, Hash> resolveAuth(ClientEvidenceServerVariables serverVariables, AsciiBuffer pin, String random) {
        return challengeCallback.resolveAuth(serverVariables, pin, random);
    }

    @Override
    public final FingerprintSignConsentRequest openChallenge(String canonicalOrder, Bundle fingerprintArguments) {
        return challengeCallback.openChallenge(canonicalOrder, fingerprintArguments);
    }

    @Override
    public final void onRestartWithMPin() {
        basket.presenter().navigateBack(null, false);
    }

    /** Back from the PIN pad returns the flow to the basket list, as BasketListActivity's back does. */
    @Override
    public final void onBackPressed() {
        if (basket.flowModel().currentStep.getValue() instanceof FlowStep.Challenge) {
            basket.presenter().navigateBack(null, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCancel() {
        basket.presenter().restartChallenge(true);
    }

    @Override
    public final void onNewIntentSecure(Intent intent) {
        setIntent(intent);
        openRedirect(intent);
    }

    private boolean openRedirect(Intent intent) {
        URL redirectUrl = (URL) intent.getSerializableExtra("EXTRA_REDIRECT_URL");
        if (redirectUrl != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl.toString())));
            finish();
        }
        return redirectUrl != null;
    }
}
