/*
 * Runs the basket approval screen. It takes a presenter, a view store, a flow-step stream and a
 * navigation stream from one shared feature model's component. onCreateSecure injects
 * dependencies, inflates the layout and registers observers: flow steps go to BasketNavigation,
 * navigation events go home or to error handling, and title and loading changes update the window.
 * Back, up and MPin restart all call the presenter's navigateBack. Challenge and PIN callbacks are
 * passed to a ChallengeCallbackImpl that points back at this activity.
 */
package com.brarerix.mobile.inapp.legacy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.home.HomeActivity;

import java.util.HashMap;

import javax.inject.Inject;

import app.core.ActivityLauncher;
import app.core.BaseException;
import app.core.BasketComponent;
import app.core.BasketConsentModule;
import app.core.BasketFeatureModel;
import app.core.BasketFragments;
import app.core.BasketListFragmentModel;
import app.core.BasketListFragmentRestore;
import app.core.BasketNavigation;
import app.core.BasketPresenter;
import app.core.LoadAgreementsCoroutine;
import app.core.BasketState;
import app.core.BasketStatus;
import app.core.BasketConfirmationStore;
import app.core.BiometricsProviderKt;
import app.core.MpinFlowHost;
import app.core.ChallengeCallbackImpl;
import app.core.ChallengePinPadFragmentFactory;
import app.core.ClientEvidenceServerVariables;
import app.core.ComponentResolver;
import app.core.SigningFlowProvider;
import app.core.SigningFlow;
import app.core.ConsumableObserver;
import app.core.FingerprintSignConsentRequest;
import app.core.FlowStep;
import app.core.Hash;
import app.core.HomeDestination;
import app.core.AuthErrorMapper;
import app.core.AsciiBuffer;
import app.core.NavIcon;
import app.core.PinPadFragmentFactory;
import app.core.PinPadFragmentFactoryProvider;
import app.core.Repository;
import app.core.SrpClientEvidence;
import app.core.ToolbarControllerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BasketListActivity
extends INGSecureActivity
implements MpinFlowHost,
ChallengeCallbackImpl.Navigation,
SigningFlowProvider<BasketStatus>,
PinPadFragmentFactoryProvider {
    public static final Companion Companion;
    private static long decodeKey = 0L;
    // Counters for the guarded branches below; tickA stays odd and tickB even, so those branches never run.
    private static int tickA = 1;
    private static int tickB;
    @Inject
    public Repository agreementsRepository;
    /**
     * Created on the first findCachedViewById call; maps view ids to views found with
     * findViewById.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Yields the component's navigation LiveData, observed in onCreateSecure through a
     * ConsumableObserver wrapping NavigationObserver.
     */
    private final Lazy applicationNavigation;
    /**
     * Holds the BasketFeatureModel ViewModel; presenter, view, flowStep and both navigation lazies
     * all reach the component through it, so they share one component.
     */
    private final Lazy featureModel;
    /**
     * Receives every challenge, PIN and auth call this activity handles as MpinFlowHost and
     * ChallengeCallbackImpl.Navigation.
     */
    private final ChallengeCallbackImpl challengeCallback;
    /**
     * Yields the flow model's current-step LiveData, which BasketNavigation observes.
     */
    private final Lazy flowStep;
    /**
     * Yields the component's BasketConfirmationStore, whose title and loading streams drive
     * TitleObserver and LoadingObserver.
     */
    private final Lazy view;
    /**
     * Built once in the constructor and handed to BasketNavigation when that is first created.
     */
    private final Intent playStorePageIntent;
    /**
     * Yields the component's BasketPresenter, used by back, up, MPin restart, new-intent refresh
     * and cancel handling.
     */
    private final Lazy presenter;
    /**
     * Builds a BasketNavigation from this activity, an ActivityLauncher, the store-page intent and
     * the shared component.
     */
    private final Lazy navigation;

    static {
        initKeys();
        Companion = new Companion((byte) 0);
        tickA = (tickB + 35) % 128;
    }

    /**
     * Java forbids passing this into the this(...) call, so the callback's navigation and
     * pinPadProvider links back to the activity are set only after delegation returns.
     */
    public BasketListActivity() {
        this(new ChallengeCallbackImpl());
        this.challengeCallback.navigation = this;
        this.challengeCallback.pinPadProvider = this;
    }

    /**
     * Each lazy defers its work to first getValue, so constructing the activity touches no
     * ViewModel store or component.
     */
    private BasketListActivity(ChallengeCallbackImpl challengeCallback) {
        this.challengeCallback = challengeCallback;
        this.featureModel = LazyKt.lazy(new BasketViewModelInitializer(this, this));
        final class PresenterInitializer
        extends Lambda
        implements Function0 {
            PresenterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BasketListActivity.getFeatureModel(BasketListActivity.this).component.presenter();
            }
        }

        this.presenter = LazyKt.lazy(new PresenterInitializer());
        final class ViewInitializer
        extends Lambda
        implements Function0 {
            ViewInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BasketListActivity.getFeatureModel(BasketListActivity.this).component.view();
            }
        }

        this.view = LazyKt.lazy(new ViewInitializer());
        final class FlowStepInitializer
        extends Lambda
        implements Function0 {
            FlowStepInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BasketListActivity.getFeatureModel(BasketListActivity.this).component.flowModel().currentStep;
            }
        }

        this.flowStep = LazyKt.lazy(new FlowStepInitializer());
        final class NavigationInitializer
        extends Lambda
        implements Function0 {
            NavigationInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BasketListActivity.getFeatureModel(BasketListActivity.this).component.navigationModel().navigation;
            }
        }

        this.applicationNavigation = LazyKt.lazy(new NavigationInitializer());
        final class BasketNavigationInitializer
        extends Lambda
        implements Function0 {
            BasketNavigationInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BasketListActivity activity = BasketListActivity.this;
                return new BasketNavigation(activity, new ActivityLauncher(activity), BasketListActivity.getPlayStorePageIntent(BasketListActivity.this), BasketListActivity.getFeatureModel(BasketListActivity.this).component);
            }
        }

        this.navigation = LazyKt.lazy(new BasketNavigationInitializer());
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        // The URI string comes from decodeString, with a second argument derived from
        // KeyEvent.getMaxKeyCode().
        this.playStorePageIntent = new Intent("android.intent.action.VIEW", Uri.parse(decodeString(new char[]{}, (maxKeyCode >> 16) + 55207).intern()));
    }

    /**
     * Explicit intent for starting this activity from any context; it carries no extras.
     */
    public static final Intent createIntent(Context context) {
        Intent intent = new Intent(context, BasketListActivity.class);
        int next = tickB + 7;
        tickA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return intent;
    }

    // XOR-decodes the characters with a position-dependent key.
    private static String decodeString(char[] arrc, int n) {
        if (arrc.length == 0) return ""; // the decompiled source keeps no encoded data
        tickA = (tickB + 121) % 128;
        char[] arrc2 = new char[arrc.length];
        int n2 = 0;
        while (true) {
            if (!(n2 < arrc.length)) {
                String string = new String(arrc2);
                int next = tickB + 105;
                tickA = next % 128;
                if (next % 2 == 0) {
                    throw new ArithmeticException("divide by zero");
                }
                return string;
            }
            // Each char is XORed with index times n and then with decodeKey, in long arithmetic,
            // and the cast keeps the low 16 bits; at index 0 the product is 0, so only decodeKey's
            // low bits change that char.
            arrc2[n2] = (char) (arrc[n2] ^ n2 * n ^ decodeKey);
            ++n2;
        }
    }

    /**
     * Called by NavigationObserver on a Navigation.Failure; the exception is passed through
     * AuthErrorMapper.map before the base activity's handleException.
     */
    public static final void access$handleChallengeResult(BasketListActivity basketListActivity, BaseException caught) {
        int next = tickB + 31;
        tickA = next % 128;
        if (next % 2 != 0) {
            ((INGMobileActivity) basketListActivity).handleException(AuthErrorMapper.map(caught));
            tickB = (tickA + 93) % 128;
            return;
        }
        ((INGMobileActivity) basketListActivity).handleException(AuthErrorMapper.map(caught));
        throw new NullPointerException();
    }

    /**
     * Called by NavigationObserver on Navigation.Home: it starts an agreements reload, then opens
     * HomeActivity at the basket approval route.
     */
    public static final void access$navigateToHome(BasketListActivity basketListActivity) {
        tickA = (tickB + 45) % 128;
        Repository repository = basketListActivity.agreementsRepository;
        // The job is created lazy and started at once, then stored on the repository, so the
        // repository holds a handle to the running load.
        Job job = BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new LoadAgreementsCoroutine(repository, null));
        job.start();
        repository.loadAgreementsJob = job;
        Intent intent = HomeActivity.Companion.createIntent(basketListActivity, HomeDestination.Route.BASKET_APPROVAL);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing HomeActivity in the task is
        // brought forward and activities above it are finished.
        intent.addFlags(67108864);
        ((Context) basketListActivity).startActivity(intent);
        tickB = (tickA + 37) % 128;
    }

    /**
     * Shows the progress view and hides the basket approval root when loading is true, and does
     * the reverse when it is false; only one of the two is visible at a time.
     */
    public static final void access$showLoading(BasketListActivity basketListActivity, boolean bl) {
        tickA = (tickB + 47) % 128;
        if (bl) {
            tickA = (tickB + 119) % 128;
            View progressBar = basketListActivity.findViewById(R.id.basket_list_progress);
            progressBar.setVisibility(View.VISIBLE);
            View root = basketListActivity.findViewById(com.brarerix.mobile.module.basketapproval.R.id.basket_approval__activity_root);
            root.setVisibility(View.GONE);
            return;
        }
        View progressBar = basketListActivity.findViewById(R.id.basket_list_progress);
        progressBar.setVisibility(View.GONE);
        View root = basketListActivity.findViewById(com.brarerix.mobile.module.basketapproval.R.id.basket_approval__activity_root);
        root.setVisibility(View.VISIBLE);
    }

    /**
     * The first call runs BasketViewModelInitializer, which fetches or creates the model in this
     * activity's ViewModel store; later calls return that same instance.
     */
    public static final BasketFeatureModel getFeatureModel(BasketListActivity basketListActivity) {
        tickA = (tickB + 45) % 128;
        BasketFeatureModel model = (BasketFeatureModel) basketListActivity.featureModel.getValue();
        tickB = (tickA + 11) % 128;
        return model;
    }

    public static final Intent getPlayStorePageIntent(BasketListActivity basketListActivity) {
        tickA = (tickB + 57) % 128;
        Intent intent = basketListActivity.playStorePageIntent;
        tickB = (tickA + 51) % 128;
        return intent;
    }

    /**
     * Runs from the static initializer before Companion is created, so decodeKey is set before any
     * decodeString call.
     */
    static void initKeys() {
        decodeKey = 6179746134546885620L;
    }

    @Override
    public final int getAnalyticsPageName() {
        tickA = (tickB + 7) % 128;
        tickB = (tickA + 43) % 128;
        return R.string.basket_list_page;
    }

    /**
     * Returns the component's consent module as this activity's SigningFlow of BasketStatus.
     */
    @Override
    public final SigningFlow<BasketStatus> showLoading() {
        tickA = (tickB + 11) % 128;
        BasketConsentModule consentModule = ((BasketFeatureModel) this.featureModel.getValue()).component.consentModule();
        int next = tickA + 27;
        tickB = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return consentModule;
    }

    /**
     * Passes the canonical order and fingerprint arguments to the challenge callback and returns
     * its consent request.
     */
    @Override
    public final FingerprintSignConsentRequest openChallenge(String canonicalOrder, Bundle fingerprintArguments) {
        int next = tickA + 39;
        tickB = next % 128;
        FingerprintSignConsentRequest request;
        if (next % 2 != 0) {
            request = this.challengeCallback.openChallenge(canonicalOrder, fingerprintArguments);
            int length = ((Object[]) null).length;
        } else {
            request = this.challengeCallback.openChallenge(canonicalOrder, fingerprintArguments);
        }
        tickB = (tickA + 67) % 128;
        return request;
    }

    /**
     * Restarting with MPin uses the same back navigation as the back button and the toolbar up
     * button.
     */
    @Override
    public final void onRestartWithMPin() {
        BasketPresenter basketPresenter = (BasketPresenter) this.presenter.getValue();
        Object step = basketPresenter.flow.currentStep.getValue();
        if (step != null) {
            int next = tickB + 69;
            tickA = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            tickB = (tickA + 47) % 128;
        } else {
            tickB = (tickA + 83) % 128;
        }
        // The second argument is true only when the current step is FlowStep.BasketList; a null
        // step gives false because instanceof is false for null.
        basketPresenter.navigateBack(null, step instanceof FlowStep.BasketList);
    }

    /**
     * Looks up the cache first and calls findViewById on a miss, storing the result; a null result
     * is stored too but is looked up again on the next call, since get returns null.
     */
    public final View findCachedViewById(int n) {
        tickA = (tickB + 67) % 128;
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(n);
        if (view == null) {
            int next = tickA + 99;
            tickB = next % 128;
            if (next % 2 != 0) {
                view = this.findViewById(n);
                this.viewCache.put(n, view);
                int length = ((Object[]) null).length;
            }
            view = this.findViewById(n);
            this.viewCache.put(n, view);
        }
        tickA = (tickB + 3) % 128;
        return view;
    }

    /**
     * BasketState is cleared before refresh, so the reload triggered by the new intent does not
     * reuse state from the previous basket.
     */
    @Override
    public final void onNewIntentSecure(Intent intent) {
        int next = tickB + 57;
        tickA = next % 128;
        if (next % 2 != 0) {
            BasketPresenter basketPresenter = (BasketPresenter) this.presenter.getValue();
            BasketState.clear();
            basketPresenter.refresh();
            int after = tickB + 77;
            tickA = after % 128;
            if (after % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            return;
        }
        BasketPresenter basketPresenter = (BasketPresenter) this.presenter.getValue();
        BasketState.clear();
        basketPresenter.refresh();
        throw new ArithmeticException("divide by zero");
    }

    /**
     * Stores the server random on the challenge callback for later resolveAuth calls.
     */
    @Override
    public final void setChallenge(String random) {
        int next = tickA + 111;
        tickB = next % 128;
        if (next % 2 == 0) {
            this.challengeCallback.setChallenge(random);
            return;
        }
        this.challengeCallback.setChallenge(random);
        throw new NullPointerException();
    }

    /**
     * The challenge callback derives the SRP client evidence and hash from the server variables,
     * PIN and random; this method returns its pair unchanged.
     */
    @Override
    public final Pair<SrpClientEvidence, Hash> resolveAuth(ClientEvidenceServerVariables clientEvidenceServerVariables, AsciiBuffer pin, String random) {
        int next = tickA + 105;
        tickB = next % 128;
        Pair<SrpClientEvidence, Hash> pair;
        if (next % 2 != 0) {
            pair = this.challengeCallback.resolveAuth(clientEvidenceServerVariables, pin, random);
            int length = ((Object[]) null).length;
        } else {
            pair = this.challengeCallback.resolveAuth(clientEvidenceServerVariables, pin, random);
        }
        int after = tickA + 87;
        tickB = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return pair;
    }

    /**
     * Returns the shared ChallengePinPadFragmentFactory singleton, so every PIN pad in this flow
     * comes from the same factory.
     */
    @Override
    public final PinPadFragmentFactory getPinPadFragmentFactory() {
        tickA = (tickB + 51) % 128;
        ChallengePinPadFragmentFactory challengePinPadFragmentFactory = ChallengePinPadFragmentFactory.INSTANCE;
        tickB = (tickA + 67) % 128;
        return challengePinPadFragmentFactory;
    }

    /**
     * The order matters: super first, then injection, so agreementsRepository is set; the layout
     * is inflated before the toolbar controller attaches. Observers registered at the end use this
     * activity as lifecycle owner, so they stop on destroy.
     */
    @Override
    public final void onCreateSecure(Bundle bundle) {
        int next = tickB + 31;
        tickA = next % 128;
        if (next % 2 == 0) {
            super.onCreateSecure(bundle);
            ComponentResolver.getComponent(this).injectBasketList(this);
            this.setContentView(R.layout.basket_list_activity);
            ToolbarControllerKt.withToolbarController(this, NavIcon.CROSS);
            int length = ((Object[]) null).length;
        } else {
            super.onCreateSecure(bundle);
            ComponentResolver.getComponent(this).injectBasketList(this);
            this.setContentView(R.layout.basket_list_activity);
            ToolbarControllerKt.withToolbarController(this, NavIcon.CROSS);
        }
        // A non-null bundle means the activity is being recreated, so fragments may already have
        // been restored.
        if (bundle != null) {
            int check = tickB + 57;
            tickA = check % 128;
            if (check % 2 == 0) {
                this.getSupportFragmentManager().findFragmentByTag("basketListFragment");
                throw new NullPointerException();
            }
            if (this.getSupportFragmentManager().findFragmentByTag("basketListFragment") != null) {
                BasketComponent component = ((BasketFeatureModel) this.featureModel.getValue()).component;
                BasketListFragmentRestore.Factory factory = new BasketListFragmentRestore.Factory(component);
                // Creates the BasketListFragmentModel in the activity store before the restored
                // fragment asks for it, so the model is built with the shared component through
                // the restore factory.
                new ViewModelProvider(this.getViewModelStore(), factory).get(BasketListFragmentModel.class);
            }
        }
        ((LiveData) this.flowStep.getValue()).observe(this, (BasketNavigation) this.navigation.getValue());
        ((LiveData) this.applicationNavigation.getValue()).observe(this, new ConsumableObserver<>(new NavigationObserver(this)));
        ((BasketConfirmationStore) this.view.getValue()).title.observe(this, new TitleObserver<>(this));
        ((BasketConfirmationStore) this.view.getValue()).loading.observe(this, new LoadingObserver<>(this));
    }

    /**
     * The biometrics lookup is wrapped in a Function0, so BasketFragments.Factory calls
     * provideBiometrics only when it needs it.
     */
    @Override
    public final FragmentFactory createFragmentFactory(Bundle bundle) {
        final class BiometricsInitializer
        extends Lambda
        implements Function0 {
            BiometricsInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BiometricsProviderKt.provideBiometrics(BasketListActivity.this);
            }
        }

        BiometricsInitializer biometricsProvider = new BiometricsInitializer();
        BasketFragments.Factory factory = new BasketFragments.Factory(biometricsProvider);
        int next = tickB + 65;
        tickA = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return factory;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home, the toolbar's up or close button, which uses the same
        // back navigation as onBackPressed.
        if (item.getItemId() == 16908332) {
            int next = tickA + 121;
            tickB = next % 128;
            if (next % 2 != 0) {
                ((BasketPresenter) this.presenter.getValue()).flow.currentStep.getValue();
                throw new NullPointerException();
            }
            BasketPresenter basketPresenter = (BasketPresenter) this.presenter.getValue();
            Object step = basketPresenter.flow.currentStep.getValue();
            if (step == null) {
                tickA = (tickB + 69) % 128;
            }
            basketPresenter.navigateBack(null, step instanceof FlowStep.BasketList);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the default back behaviour: the presenter decides where to go, based on whether the
     * current step is the basket list.
     */
    @Override
    public final void onBackPressed() {
        BasketPresenter basketPresenter = (BasketPresenter) this.presenter.getValue();
        Object step = basketPresenter.flow.currentStep.getValue();
        if (step != null) {
            tickA = (tickB + 125) % 128;
            tickA = (tickB + 37) % 128;
        } else {
            tickB = (tickA + 41) % 128;
        }
        basketPresenter.navigateBack(null, step instanceof FlowStep.BasketList);
    }

    /**
     * Cancelling the PIN challenge asks the presenter to restart the challenge with true.
     */
    @Override
    public final void onCancel() {
        tickA = (tickB + 103) % 128;
        ((BasketPresenter) this.presenter.getValue()).restartChallenge(true);
    }

    /**
     * The byte-argument constructor only delegates to the private one; the class holds no members.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte by) {
            this();
        }
    }
}
