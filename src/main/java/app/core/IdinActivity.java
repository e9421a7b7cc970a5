/*
 * Runs the iDIN flow inside a secure activity. onCreateSecure gets a retained ViewModel that holds
 * the iDIN component, binds that component's view-state LiveData to the toolbar, the loading
 * overlay and IDinNavigation, and routes by account type only when no screen is set yet. Routing
 * needs the subscription list. When the list is not known, a local broadcast receiver waits for
 * the load to finish and then routes again. Every later transition, including Up and consent
 * results, is made by setting the presenter's screen LiveData, which IDinNavigation observes.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.home.HomeActivity;
import com.brarerix.mobile.module.idin.dagger.IDinModule;
import com.brarerix.mobile.module.idin.navigation.IDinNavigation;

import java.util.List;
import com.brarerix.mobile.R;

public final class IdinActivity extends INGSecureActivity implements
    HasIDinComponent,
    IDinNavigation.Host,
    MpinFlowHost,
    PinPadFragmentFactoryProvider {

    /**
     * ViewModelProvider keeps this across configuration changes, so the component, presenter and
     * state outlive a single activity instance.
     */
    private IdinActivityViewModel viewModel;

    private ViewState stateHolder;

    private Toolbar toolbar;

    private IDinPresenter presenter;

    private IDinNavigation navigation;

    /**
     * Non-null only while waiting for the subscriptions-loaded broadcast. It is cleared when the
     * broadcast arrives and in onDestroy, so no receiver stays registered.
     */
    private BroadcastReceiver subscriptionReceiver;

    /**
     * Stores the arguments as extras. The detect mode is stored as its ordinal, and readers
     * rebuild it with DetectMode.values()[ordinal], using ordinal 0 when the extra is missing.
     */
    public static Intent createIntent(final Context context, String name, String paymentContext, DetectMode detectMode) {
        final Intent intent = new Intent(context, IdinActivity.class);
        intent.putExtra("", name);
        intent.putExtra("", paymentContext);
        intent.putExtra("\u04e2\u04e2", detectMode.ordinal());
        return intent;
    }

    public static void setLoadingVisible(final IdinActivity view, final Boolean visible) {
        // Null counts as hidden, so only Boolean.TRUE shows the overlay. Both null and false set
        // it to GONE.
        if (visible != null && visible) {
            view.findViewById(R.id.overlay).setVisibility(View.VISIBLE);
        }
        else {
            view.findViewById(R.id.overlay).setVisibility(View.GONE);
        }
    }

    public static void setNavigationIconFromAttr(final IdinActivity view, final Integer value) {
        // The value is a theme attribute, resolved with references followed to the resource it
        // points to. Null leaves the current icon in place. The toolbar field must already be
        // assigned.
        if (value != null) {
            final TypedValue typedValue = new TypedValue();
            view.getTheme().resolveAttribute(value, typedValue, true);

            view.toolbar.setNavigationIcon(typedValue.resourceId);
        }
    }

    public static void setTitleFromRes(
        final IdinActivity idinActivity,
        final Integer value
    ) {
        // A null resource clears the title instead of leaving the previous one shown.
        if (value != null) {
            idinActivity.setTitle((int) value);
        } else {
            idinActivity.setTitle((CharSequence)null);
        }
    }

    private void registerSubscriptionReceiver() {
        final IntentFilter intentFilter = new IntentFilter("com.brarerix.mobile.LoadSubscriptionsTaskFinished");
        // Any broadcast with this action runs routing again, and routing unregisters this receiver
        // first.
        subscriptionReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context context, final Intent intent) {
                loadSubscriptionsAndRoute();
            }
        };

        LocalBroadcastManager.getInstance(this).registerReceiver(subscriptionReceiver, intentFilter);
    }

    private void loadSubscriptionsAndRoute() {
        // Unregistering first keeps at most one receiver alive. The last branch below may register
        // a new one, and overwriting the field without this step would leave the old receiver
        // registered.
        if (subscriptionReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(subscriptionReceiver);
            subscriptionReceiver = null;
        }

        final SubscriptionsService loginManager = getIngApplication().subscriptionsService;
        final List<ActionRequest> subscriptions = loginManager.getSubscriptions();
        final AccountType2 accountType = loginManager.getAccountType();

        // Private customers start at once with the extras from the launching intent.
        if (accountType == AccountType2.PRIVATE) {
            presenter.startForPrivateCustomer(
                getIntent().getStringExtra(""),
                getIntent().getStringExtra(""),
                DetectMode.values()[getIntent().getIntExtra("\u04e2\u04e2", 0)]
            );
        } else if (subscriptions != null && accountType == AccountType2.BUSINESS) {
            // A business login goes on only if one of its subscriptions is private, and the first
            // match starts the flow. Kinds [BUSINESS, PRIVATE] start the business flow; [BUSINESS]
            // alone shows the no-private-subscription screen.
            for (final ActionRequest subscription : subscriptions) {
                if (subscription.kind == AccountType2.PRIVATE) {
                    presenter.startForBusinessCustomer(
                        getIntent().getStringExtra(""),
                        getIntent().getStringExtra(""),
                        DetectMode.values()[getIntent().getIntExtra("\u04e2\u04e2", 0)]
                    );

                    return;
                }
            }

            presenter.showNoPrivateSubscription();
        } else {
            // Subscriptions are not known yet: wait for them to be loaded
            registerSubscriptionReceiver();
            // This branch is reached when the account type is neither private nor business, or
            // when the list is null. The receiver is registered before the load starts, so a load
            // that finishes quickly is not missed.
            getIngApplication().subscriptionsService.loadSubscriptions();
        }
    }

    @Override
    public void showLoading() {
        setLoadingVisible(this, true);
    }

    @Override
    public void authorizeIdin(final String publicKeyBase64) {
        // Nothing is launched without an active subscription. onActivityResult handles request
        // code 1905.
        if (getIngApplication().subscriptionsService.getActiveSubscription() != null) {
            ConsentLauncherKt.launchConsent(
                this,
                publicKeyBase64,
                "AuthorizeiDINLogin",
                1905,
                getIngApplication().subscriptionsService.getActiveSubscription());
        }
    }

    @Override
    public void onResult(
        final ButtonDialogFragment buttonDialogFragment,
        final boolean positive
    ) {
        // Once a dialog reports a result, only an error dialog screen is reset to the presenter's
        // default screen. Other screens stay as they are.
        super.onResult(buttonDialogFragment, positive);
        final IDinPresenter presenter = this.presenter;
        if (presenter.state.screen.getValue() instanceof IdinScreen.ErrorDialog) {
            presenter.state.screen.setValue(presenter.defaultScreen());
        }
    }

    @Override
    public boolean showError(final BaseException exception) {
        // Returning true reports the error as handled, after it is shown in a message dialog
        // tagged idin_error.
        MessageDialogFragment.withMessage(0, exception.getMessage()).show(getSupportFragmentManager(), "idin_error");
        return true;
    }

    @Override
    public IDinComponent getIDinComponent() {
        return viewModel.component;
    }

    @Override
    public FingerprintSignConsentRequest openChallenge(final String challengeId, final Bundle bundle) {
        return null;
    }

    @Override
    public void setChallenge(final String iban) {
    }

    @Override
    public Pair<SrpClientEvidence, Hash> resolveAuth(
        final ClientEvidenceServerVariables activationServerVariables,
        final AsciiBuffer dialogResult,
        final String signature
    ) {
        // Builds the calculators from the current protocol config. It derives the client evidence
        // from the server variables, the dialog result and the session identifier, then computes
        // the mpin HMAC over that evidence and the signature. Both values are returned as a pair.
        final INGApplication application = getIngApplication();
        final CalculatorFactory calculatorFactory = application.proxyProtocolConfigurator.getCurrentConfig().createStore();
        final SessionInfo sessionInfo = application.session;

        // Without a session there is no identifier to compute with, so the call fails with
        // IllegalStateException.
        if (sessionInfo == null) {
            throw new IllegalStateException("");
        }

        final SrpClientEvidence activationHashRequestSpec = calculatorFactory.createClientEvidenceCalculation(
            activationServerVariables,
            dialogResult,
            sessionInfo.identifier
        ).calculate(
            calculatorFactory.createAuthorizationHmacCalculation()
        );

        return new Pair<>(
            activationHashRequestSpec,
            calculatorFactory.createAuthorizationHmacCalculator().calculateForMpin(activationHashRequestSpec, signature)
        );
    }

    @Override
    public PinPadFragmentFactory getPinPadFragmentFactory() {
        return ChallengePinPadFragmentFactory.INSTANCE;
    }

    @Override
    public void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);

        setContentView(R.layout.activity_idin);
        final ApplicationComponent2 component = ComponentResolver.getComponent(this);
        // A factory and a component are built on every create. ViewModelProvider returns the
        // stored ViewModel when one exists, so only the component from the first creation is used.
        final IdinViewModelFactory factory = new IdinViewModelFactory(
            component.getIDinComponentBuilder().iDinModule(new IDinModule(component.getHttpClient())).build()
        );
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(IdinActivityViewModel.class);
        stateHolder = viewModel.component.viewState();
        presenter = viewModel.component.presenter();
        // The toolbar is assigned before the observers are attached because
        // setNavigationIconFromAttr writes to it.
        toolbar = findViewById(R.id.activity_result_toolbar);
        setSupportActionBar(toolbar);
        stateHolder.navigationIcon.observe(this, new IntegerObserverAdapter(this));
        stateHolder.title.observe(this, new TitleObserver(this));
        stateHolder.loading.observe(this, new BooleanObserverAdapter(this));
        // IDinNavigation is the observer of screen, so every value set on screen drives
        // navigation.
        navigation = new IDinNavigation(viewModel.component, this, this);
        stateHolder.screen.observe(this, navigation);

        // A screen that is already set means the activity was recreated during the flow. Routing
        // is skipped and the kept screen stays.
        if (stateHolder.screen.getValue() == null) {
            loadSubscriptionsAndRoute();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1905 is the consent request started by authorizeIdin. Result 502 opens a cancellation
        // dialog bound to CancelAction. Any other result code updates the repository with a new
        // provider value, runs AuthorizationTask on the presenter's executor and shows the
        // Authorizing screen.
        if (requestCode == 1905) {
            if (resultCode == 502) {
                final IDinPresenter presenter = this.presenter;
                presenter.showDialog(
                    com.brarerix.mobile.module.idin.R.string.verification_order_title,
                    com.brarerix.mobile.module.idin.R.string.idin_cancellation_text,
                    new IDinPresenter.CancelAction(presenter));
            } else {
                final IDinPresenter presenter = this.presenter;
                presenter.repository.update(presenter.provider.get());
                presenter.executor.execute(new IDinPresenter.AuthorizationTask(presenter));
                presenter.state.screen.setValue(IdinScreen.Authorizing.INSTANCE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the presenter instead of super, so the system does not finish the activity
        // by itself.
        presenter.navigateBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Covers leaving while still waiting for subscriptions. LocalBroadcastManager would
        // otherwise keep holding the receiver and, through it, the activity.
        if (subscriptionReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(subscriptionReceiver);
            subscriptionReceiver = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            final IDinPresenter presenter = this.presenter;
            // On the Start screen, Up behaves like Back.
            if (presenter.state.screen.getValue() instanceof IdinScreen.Start) {
                presenter.navigateBack();
            } else {
                // Up navigation: choose the screen to return to from the current one
                final IdinScreen current = presenter.state.screen.getValue();
                final MutableLiveData screen = presenter.state.screen;
                final IdinScreen next;
                // Success, Failure and Timeout are matched by identity with their singletons and
                // all lead to Exit. Each cancel screen wraps the screen it was opened from. A
                // Confirmation whose origin is Consent becomes CancelConsent(current); any other
                // origin gives CancelBankSelection(current). Screens not listed here fall back to
                // the default screen.
                if (current == IdinScreen.Success.INSTANCE) {
                    next = IdinScreen.Exit.INSTANCE;
                } else if (current == IdinScreen.Failure.INSTANCE) {
                    next = IdinScreen.Exit.INSTANCE;
                } else if (current == IdinScreen.Timeout.INSTANCE) {
                    next = IdinScreen.Exit.INSTANCE;
                } else if (current == IdinScreen.Consent.INSTANCE) {
                    next = new IdinScreen.CancelConsent(current);
                } else if (current instanceof IdinScreen.CancelConsent) {
                    next = new IdinScreen.CancelConsent(current);
                } else if (current == IdinScreen.BankSelection.INSTANCE) {
                    next = new IdinScreen.CancelBankSelection(current);
                } else if (current instanceof IdinScreen.CancelBankSelection) {
                    next = new IdinScreen.CancelBankSelection(current);
                } else if (current == IdinScreen.AccountSelection.INSTANCE) {
                    next = new IdinScreen.CancelAccountSelection(current);
                } else if (current instanceof IdinScreen.CancelAccountSelection) {
                    next = new IdinScreen.CancelAccountSelection(current);
                } else if (current instanceof IdinScreen.Confirmation) {
                    if (((IdinScreen.Confirmation) current).origin == IdinScreen.Consent.INSTANCE) {
                        next = new IdinScreen.CancelConsent(current);
                    } else {
                        next = new IdinScreen.CancelBankSelection(current);
                    }
                } else if (current instanceof IdinScreen.Start) {
                    next = new IdinScreen.CancelAccountSelection(current);
                } else {
                    next = presenter.defaultScreen();
                }
                screen.setValue(next);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void switchToPrivateSubscription() {
        // Only the first private subscription counts. The loop breaks after it whether or not it
        // was already active, and nothing happens when there is none.
        for (ActionRequest subscription : getIngApplication().subscriptionsService.getSubscriptions()) {
            if (subscription.kind != AccountType2.PRIVATE) {
                continue;
            }

            final INGApplication application = getIngApplication();
            if (!subscription.equals(application.subscriptionsService.getActiveSubscription())) {
                final ApplicationComponent2 applicationInternal = ComponentResolver.getComponent(this);
                application.subscriptionsService.setActiveSubscription(subscription);
                final OchapiClient syncManager = applicationInternal.getUserSession();
                // Login runs on AsyncTask's serial executor, one task at a time, and a
                // SyncException is caught there without being passed on. The clearing and syncing
                // below run at once on the calling thread and do not wait for the login.
                AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            syncManager.login();
                        } catch (SyncException e2) {
                            e2.getMessage();
                        }
                    }
                });
                application.clearAccounts();
                syncManager.syncSelectedProfileWithSelectedSubscription();
                application.loadAddressBook(true);
            }
            break;
        }
    }

    @Override
    public void openHome() {
        Intent intent = HomeActivity.createIntent(this, HomeDestination.Route.IDIN);
        // CLEAR_TOP finishes the activities above an existing home activity in the task, this one
        // included, instead of stacking a new home on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
