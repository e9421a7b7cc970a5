/*
 * Drives the biometric side of a login screen: it reads a Biometrics state from the activity,
 * shows or hides the biometric button or falls back to the login form, starts authentication and
 * routes its result into a coroutine, and reports fingerprint errors. The constructor registers
 * the object as a lifecycle observer, so onPause runs on every pause of the activity and cancels
 * authentication and loader 1. The state field is shared: refreshState and observeStateChanges
 * fill it, and BiometricsAuthListener and the result callbacks read it through the static helpers,
 * so one of those two methods must run before anything reads it.
 */
package com.brarerix.mobile.login;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.AbstractCollection;

import javax.inject.Provider;

import app.core.ActivityHost;
import app.core.Analytics;
import app.core.AuthCredentials;
import app.core.AuthEvent;
import app.core.AuthMode;
import app.core.AuthStatus;
import app.core.StatusCode2;
import app.core.AuthenticationHelper;
import app.core.Biometrics;
import app.core.BiometricsCoroutine;
import app.core.BiometricsInteractor;
import app.core.BiometricsLoginHandler;
import app.core.BiometricsProviderKt;
import app.core.BiometricsResultCallback;
import app.core.BiometricsView;
import app.core.CancellableCallback;
import app.core.Consumable;
import app.core.ConsumableObserver;
import app.core.IntentHandler;
import app.core.BiometricsCleanupTask;
import app.core.LoginSession;
import app.core.UserPreference;
import app.core.Sized;
import app.core.PreferenceStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

public class BiometricsInteractorImpl
    implements BiometricsInteractor, LifecycleObserver
{

    /**
     * Null until refreshState or observeStateChanges assigns it; updateAuthView,
     * onFingerprintError and shouldShowBiometrics dereference it directly.
     */
    public Biometrics state;
    private final INGApplication application;
    public final ActivityHost activity;
    public final BiometricsView biometricsView;
    final CancellableCallback navigator;
    final Sized stringResolver;
    final Analytics messageDisplay;
    public final LoaderManager pendingRequests;
    private final Provider<LoginSession> preferencesProvider;
    public final Provider<IntentHandler> authenticatorProvider;
    public final MutableLiveData<AuthType> authTypeLiveData;
    private final Provider<Boolean> fingerprintSupportedProvider;
    public final Provider<Boolean> biometricEnabledProvider;

    public BiometricsInteractorImpl(INGApplication ingapplication, ActivityHost activityHost, BiometricsView biometricsview, CancellableCallback cancellable, Sized i18n, Analytics tracking, LoaderManager requestManager, 
            Provider<LoginSession> sessionProvider, Provider<IntentHandler> intentHandlerProvider, Provider<Boolean> fingerprintSupported, Provider<Boolean> biometricEnabled)
    {
        authTypeLiveData = new MutableLiveData<>();
        application = ingapplication;
        activity = activityHost;
        biometricsView = biometricsview;
        navigator = cancellable;
        stringResolver = i18n;
        messageDisplay = tracking;
        pendingRequests = requestManager;
        preferencesProvider = sessionProvider;
        authenticatorProvider = intentHandlerProvider;
        fingerprintSupportedProvider = fingerprintSupported;
        biometricEnabledProvider = biometricEnabled;
        ((ComponentActivity)activityHost).getLifecycle().addObserver(this);
    }

    @Override
    public final void refreshState()
    {
        // Replaces the state with a freshly provided one on every call; when it is not ready, the
        // login form is shown and the button is left as it was.
        state = BiometricsProviderKt.provideBiometrics(activity);
        if(state.isReady()) {
            updateAuthView();
        } else {
            biometricsView.showLoginForm();
        }
    }

    private void updateAuthView()
    {
        // i becomes 0 when the mode is not Unavailable and the authenticator is enabled, which
        // leads to hiding the button; any other combination gives 1 and shows it.
        int i = !(state.getAuthMode() instanceof AuthMode.Unavailable) && state.authenticator.isEnabled() ? 0 : 1;
        if (i != 0) {
            biometricsView.showBiometricsButton();
        } else {
            biometricsView.hideBiometricsButton();
        }
    }

    @Override
    public final void requestAuthentication()
    {
        // The gate uses a freshly provided Biometrics, not the state field; when the authenticator
        // cannot authenticate, the call does nothing at all.
        if (BiometricsProviderKt.provideBiometrics(activity).authenticator.canAuthenticate()) {
            PreferenceStore userPreferencesManager = application.userPreferencesManager;
            // The preference is loaded lazily and cached on the store, so later calls reuse the
            // same object instead of reading the settings again.
            if (userPreferencesManager.userPreference == null)
                userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
            final UserPreference preference = userPreferencesManager.userPreference;
            application.observeAuth(activity, new AuthenticationHelper.AuthCallback() {

                @Override
                public final void onAuthResult(AuthCredentials credentials) {
                    // A cancelled result calls onLoginSuccess on the view and stops, so neither
                    // the password switch nor the coroutine below runs.
                    if (credentials.cancelled) {
                        BiometricsInteractorImpl.this.biometricsView.onLoginSuccess();
                        return;
                    }
                    // With a retry requested and biometrics not declined, a result carrying a
                    // token or status code switches to password login if the state is ready; if
                    // the state is not ready it falls through to the coroutine below.
                    if (credentials.shouldRetry && !preference.biometricsDeclined) {
                        if ((credentials.token != null || credentials.statusCode != null) && BiometricsInteractorImpl.getState(BiometricsInteractorImpl.this).isReady()) {
                            BiometricsInteractorImpl.this.biometricsView.showPasswordLogin();
                            return;
                        }
                    }
                    // A result with neither a token nor a status code is ignored. Otherwise the
                    // coroutine is launched in the Biometrics scope with the status code, and a
                    // BiometricsCleanupTask built from the interactor and these credentials is
                    // passed to it.
                    if (credentials.token != null || credentials.statusCode != null) {
                        Biometrics biometrics = BiometricsInteractorImpl.getState(BiometricsInteractorImpl.this);
                        StatusCode2 statusCode = credentials.statusCode;
                        BiometricsCleanupTask completion = new BiometricsCleanupTask(BiometricsInteractorImpl.this, credentials);
                        BiometricsCoroutine coroutine = new BiometricsCoroutine(biometrics, statusCode, completion, null);
                        BuildersKt.launch(biometrics, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                    }
                }
            });
        }
    }

    @Override
    public final void onFingerprintError(int errorCode) {
        // Records the analytics event first, then dispatches the raw error code to the state,
        // which must already be set.
        this.messageDisplay.trackEvent(R.string.analytics_event_fingerprint_error, this.stringResolver.size2());
        this.state.dispatch(new AuthEvent.Error(errorCode));
    }

    @Override
    public final void observeStateChanges(final int requestId) {
        // Refreshes state, then observes with the activity as lifecycle owner, so both observers
        // are removed when the activity is destroyed. Each call adds new observers, so calling it
        // twice delivers every update twice; requestId is passed to both handlers.
        this.state = BiometricsProviderKt.provideBiometrics(this.activity);
        this.authTypeLiveData.observe(this.activity, new BiometricsResultCallback(this, requestId));
        this.state.loginEvent.observe(this.activity, new ConsumableObserver(new BiometricsLoginHandler(this, requestId)));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause()
    {
        // Whether loader 1 was started is captured before it is destroyed, so stopLoading is
        // called only when a load was actually in progress.
        Loader loader = pendingRequests.getLoader(1);
        boolean wasRunning = false;
        if(loader != null && loader.isStarted())
            wasRunning = true;
        pendingRequests.destroyLoader(1);
        if(wasRunning)
            ((INGMobileActivity)activity).getIngApplication().stopLoading();
        // Works on a freshly provided Biometrics rather than the state field, so pausing before
        // any state was set does not fail here.
        Biometrics biometrics = BiometricsProviderKt.provideBiometrics(activity);
        biometrics.authenticator.cancel();
        biometrics.authStatusEvents.postValue(new Consumable(AuthStatus.ConnectionStateInfo.INSTANCE));
        biometricsView.stopBiometrics();
    }

    /**
     * Static accessors used by the listener and callbacks; getState returns null while no state
     * has been provided.
     */
    public static Biometrics getState(BiometricsInteractorImpl interactor) {
        return interactor.state;
    }
    public static MutableLiveData getAuthTypeLiveData(BiometricsInteractorImpl interactor) {
        return interactor.authTypeLiveData;
    }
    public static Provider<IntentHandler> getAuthenticatorProvider(BiometricsInteractorImpl interactor) {
        return interactor.authenticatorProvider;
    }

    /**
     * Returns true only when the auth mode equals AuthStateSuccess, the authenticator is enabled,
     * both injected flags are true and the fragment back stack is empty; for example, a back stack
     * count of 1 gives false even with everything else met.
     */
    public static boolean shouldShowBiometrics(BiometricsInteractorImpl interactor)
    {
        Biometrics biometrics = interactor.state;
        if ((Intrinsics.areEqual(biometrics.getAuthMode(), AuthMode.AuthStateSuccess.INSTANCE)) && (biometrics.authenticator.isEnabled())) {
            if ((interactor.biometricEnabledProvider.get().booleanValue()) && (interactor.fingerprintSupportedProvider.get().booleanValue())) {
                // only when no fragment is stacked on top of the login screen
                Integer backStack = ((FragmentActivity) interactor.activity).getSupportFragmentManager().getBackStackEntryCount();
                if ((backStack == null ? 0 : backStack) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Type carried by authTypeLiveData, which BiometricsResultCallback observes.
     */
    public static enum AuthType
    {

        NONE, BIOMETRICS;

    }

}
