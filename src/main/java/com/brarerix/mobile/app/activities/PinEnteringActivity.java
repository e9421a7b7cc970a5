/*
 * Runs PIN entry in two stages kept in entryStage. In stage 0 the entered buffer goes to a
 * PinCheckTask posted 100 ms later. In stage 1 the entry must match pinBuffer before loader 0
 * starts verification. onCreateLoader builds a PinVerifierLoader on pinBuffer and the session from
 * SessionStateHolder. When protocol V2 applies, it also attaches a FetchCommand built from the
 * stored profile, lastPin and the session's secret payload. onLoadFinished handles the result: on
 * error it wipes the PIN buffers and calls handleException; on success it records the login time,
 * starts the agreements coroutines, shows a toast, tracks the event and finishes.
 */
package com.brarerix.mobile.app.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.Arrays;

import javax.inject.Inject;

import app.core.ActivityRedirector;
import app.core.AsciiBuffer;
import app.core.AssetLoader2;
import app.core.BackendException;
import app.core.ClearAgreementsCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.BuildersKt;
import app.core.LoadAgreementsCoroutine;
import app.core.ComponentResolver;
import app.core.FetchCommand;
import androidx.fragment.app.FragmentTransaction;
import app.core.LoginSession;
import app.core.PinChangeFragment;
import app.core.BaseEntity;
import app.core.PinCheckTask;
import app.core.PinEnteringCallbacks;
import app.core.PinKeyClickListener;
import app.core.PinLoaderConfig;
import app.core.PinPadding;
import app.core.PinPadFragment;
import app.core.PinPadPresenter;
import app.core.PinPadView;
import app.core.PinPadViewModel;
import app.core.PinVerifierCalculationParameters;
import app.core.PinVerifierHandler;
import app.core.PinVerifierLoader;
import app.core.PreferenceStore;
import app.core.ProtocolRequestFactory;
import app.core.RegistrationStage;
import app.core.Repository;
import app.core.RequestSender;
import app.core.SecretPayload;
import app.core.SessionBuilder;
import app.core.SessionStateHolder;
import app.core.CodedException;
import app.core.ToastHelper;
import app.core.UserPreference;
import app.core.VerifierVisitable;
import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;

public class PinEnteringActivity
        extends INGSecureActivity
        implements PinEnteringCallbacks, LoaderManager.LoaderCallbacks {

    /**
     * This is the intent extra key for the flow. Value 1 selects PIN entering; any other value
     * shows the change-PIN title and the create_pin message.
     */
    private static final String MODE = "MODE";
    /**
     * Filled from the blacklist.txt asset in onCreateSecure.
     */
    public byte[][] blacklistEntries;
    private LoginSession session;
    private int mode;
    /**
     * Either created and added in onCreateSecure, or found by tag after recreation. Every
     * presenter access casts it to PinPadFragment, so it must be set before verifyPin,
     * onLoadFinished or clearPinBuffers run.
     */
    public PinChangeFragment pinFragment;
    // buffer containing the PIN as entered by the user
    public AsciiBuffer pinBuffer = new AsciiBuffer();
    /**
     * The injected fields are set by the Savanna component in onCreateSecure; onCreateLoader uses
     * them to build the FetchCommand.
     */
    @Inject public PreferenceStore preferencesManager;
    @Inject public RequestSender savannaService;
    @Inject public VerifierVisitable srpCalculatorV20;
    @Inject public SessionBuilder configuratorV20;
    @Inject public ProtocolRequestFactory sha2VerifierHarvester;

    // PIN entry processing stage
    public int entryStage = 0;
    /**
     * Holds a copy of pinBuffer made once the second entry matches. onCreateLoader passes it to
     * the verifier parameters.
     */
    private AsciiBuffer lastPin = new AsciiBuffer();

    /**
     * Always sets MODE to 1; the target class is resolved through ActivityRedirector.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ActivityRedirector.resolveActivity(context, PinEnteringActivity.class))
                .putExtra(MODE, 1);
    }

    /**
     * Clears the entered PIN from memory by overwriting its values.
     */
    private void clearPinBuffers() {
        AsciiBuffer pin = pinBuffer;
        // Both buffers are filled with '.' across the whole byte array, not just up to length, and
        // then marked empty.
        Arrays.fill(pin.bytes, (byte) '.');
        pin.length = 0;
        AsciiBuffer digit = lastPin;
        Arrays.fill(digit.bytes, (byte) '.');
        digit.length = 0;
        // The pad presenter is reset as well, so the view shows 0 entered digits.
        final PinPadPresenter presenter = ((PinPadViewModel) ((PinPadFragment) pinFragment).viewModel$delegate.getValue()).presenter;
        presenter.setClearPinState();
        presenter.view.setEnteredDigits(0);
    }

    @Override public final int size2() {
        // This override returns the pin-entering page directly instead of going through
        // getAnalyticsPageName.
        return com.brarerix.mobile.R.string.analytics_page_pin_entering;
    }

    @Override public final Loader<BaseEntity> onCreateLoader(int id, Bundle args) {
        PinLoaderConfig options = new PinLoaderConfig(getIngApplication());
        AsciiBuffer arg = this.pinBuffer;
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        // The loader reads pinBuffer, the live login session and the options built from the
        // application.
        PinVerifierLoader loader = new PinVerifierLoader(this, arg, SessionStateHolder.instance.state, options);
        // Only under protocol V2 does the loader get a FetchCommand; otherwise it is returned as
        // built.
        if (ProtocolRequestFactory.hasProtocolV2(getIngApplication())) {
            try {
                if (SessionStateHolder.instance == null) {
                    SessionStateHolder.instance = new SessionStateHolder();
                }
                SecretPayload credentials = SessionStateHolder.instance.state.secretPayload;
                PreferenceStore stash = this.preferencesManager;
                if (stash.userPreference == null) {
                    stash.userPreference = PreferenceStore.loadSettings(stash.getPreferences());
                }
                UserPreference prefs = stash.userPreference;
                // This flag is true when registration has reached PIN_CONFIRMED or
                // EXTRA_DEVICE_ACTIVATION_REQUESTED. It goes into the verifier parameters together
                // with lastPin, not the live pinBuffer.
                boolean mode = prefs.registrationStage == RegistrationStage.PIN_CONFIRMED
                        || prefs.registrationStage == RegistrationStage.EXTRA_DEVICE_ACTIVATION_REQUESTED;
                PinPadding padding = PinPadding.create();
                PinVerifierCalculationParameters ci = new PinVerifierCalculationParameters(padding,
                        prefs.profileId, this.lastPin, credentials, mode, false);
                PinVerifierHandler handler = new PinVerifierHandler(ci);
                // If building any of these parts throws, the exception is dropped and the loader
                // is returned without a command.
                loader.command =
                        new FetchCommand(this.preferencesManager, savannaService,
                                srpCalculatorV20, handler);
            } catch (Exception ignored) {
                // ignore
            }
        }
        return loader;
    }

    @Override public final void onLoaderReset(Loader loader) {
    }

    @Override @SuppressLint("PrivateResource") public final void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        // Injection must run before preferencesManager and the other injected fields are used by
        // onCreateLoader.
        ComponentResolver.getComponent(this)
                .getSavannaComponentBuilder()
                .buildSavanna()
                .injectPinEnteringActivity(this);
        // Any size class up to LARGE, including undefined, is locked to portrait; only XLARGE
        // keeps free rotation.
        if (((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)) <=
                Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        session = SessionStateHolder.instance.state;

        // build flow modes
        Intent intent = getIntent();
        // A missing extra defaults to 1, the PIN entering flow.
        int extra = intent.getIntExtra(MODE, 1);
        mode = extra;
        String title = getString(extra == 1 ? com.brarerix.mobile.R.string.pin_entering_title : com.brarerix.mobile.R.string.pin_change_title);

        // configure views
        setContentView(com.brarerix.mobile.R.layout.activity_pin_entering);
        Toolbar toolbar = (Toolbar) findViewById(com.brarerix.mobile.R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new PinKeyClickListener(this));

        // message depends on whether the PIN is entered (default) or changed
        final int message;
        if (1 == mode) {
            message = com.brarerix.mobile.R.string.pin_entering_message;
        } else {
            message = com.brarerix.mobile.module.onboarding.R.string.create_pin;
        }

        // On a fresh start the fragment is created with the message id as ARGS_MESSAGE_BODY. After
        // recreation the fragment manager already holds it, so it is found by tag and the message
        // is pushed straight to its view.
        if (savedInstanceState == null) {
            PinChangeFragment fragment = new PinChangeFragment();
            Number messageRes = message;
            Bundle arguments = new Bundle();
            if (messageRes != null) {
                arguments.putInt("ARGS_MESSAGE_BODY", messageRes.intValue());
            }
            fragment.setArguments(arguments);
            pinFragment = fragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(com.brarerix.mobile.R.id.changePinContainer, pinFragment
                    , "pinChangeFragment");
            transaction.commit();
        } else {
            // configure saved views
            PinChangeFragment fragment = (PinChangeFragment) getSupportFragmentManager()
                    .findFragmentByTag("pinChangeFragment");
            this.pinFragment = fragment;
            String s = getString(message);
            Intrinsics.checkParameterIsNotNull(s, "message");
            ((PinPadViewModel) ((PinPadFragment) fragment).viewModel$delegate.getValue()).presenter.view.showMessage(s);
        }

        // load blacklist
        blacklistEntries = AssetLoader2.loadLines(getApplication(), "blacklist.txt");

        // restore fetch PIN task
        if ((Loader) getSupportLoaderManager().getLoader(0) !=
                null) {
            // initiate loader procedures
            getSupportLoaderManager().initLoader(0, null, this);
        }
    }

    /**
     * The data object is cast to BaseEntity, and its error field decides between failure and
     * success.
     */
    @Override public final void onLoadFinished(final Loader loader, final Object data) {
        BaseEntity results = (BaseEntity) data;

        // notify progress is complete
        PinPadPresenter presenter = ((PinPadViewModel) ((PinPadFragment) pinFragment).viewModel$delegate.getValue()).presenter;
        // The pad is reset and the loading indicator hidden before the outcome is checked, for
        // both outcomes.
        presenter.setClearPinState();
        presenter.view.setEnteredDigits(0);
        presenter.view.hideLoading();

        // check execution outcome
        if (results.error != null) {
            // delete PIN from memory
            clearPinBuffers();
            // A CodedException is passed on as is. Any other error is wrapped in a
            // BackendException with code "302" so that it takes the same handler path.
            final Exception error = results.error;
            if (error instanceof CodedException) {
                handleException((CodedException) error);
            } else {
                // use default error handler instead
                handleException(new BackendException("302"));
            }
        } else {
            // update system clock
            session.loginTime = System.currentTimeMillis();
            // Agreements are cleared with a launched coroutine. The reload is created as a lazy
            // async job, started at once and kept in repository.loadAgreementsJob.
            Repository repository = ComponentResolver.getComponent(this).getAgreementsRepository();
            BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ClearAgreementsCoroutine(repository, null));
            Deferred job = BuildersKt.async(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY,
                    new LoadAgreementsCoroutine(repository, null));
            job.start();
            repository.loadAgreementsJob = job;

            // display status to user
            ToastHelper.showToast(PinEnteringActivity.this, com.brarerix.mobile.R.string.pin_changed_toast, null, 0);
            getAnalytics().trackEvent(com.brarerix.mobile.R.string.analytics_event_pin_changed, com.brarerix.mobile.R.string.analytics_page_pin_entering);
            // The activity finishes only on success; on error it stays open for a new entry.
            finish();
        }
    }

    @Override public final void verifyPin(final AsciiBuffer buffer) {
        PinPadPresenter presenter = ((PinPadViewModel) ((PinPadFragment) pinFragment).viewModel$delegate.getValue()).presenter;
        // Any previous error on the pad is cleared before the entry is processed.
        presenter.view.showError(null, null);

        // process the entered PIN depending on the stage
        switch (entryStage) {
            case 0: {
                int delay = 100;
                // The first entry is checked by a PinCheckTask posted through a Handler on the
                // calling thread's Looper after 100 ms. Nothing in this method moves entryStage to
                // 1.
                new Handler().postDelayed(new PinCheckTask(this, buffer), delay);
                break;
            }
            case 1: {
                // Stage 1 accepts the entry only if its bytes equal those held in pinBuffer.
                if (AsciiBuffer.bytesEqual(buffer.bytes, pinBuffer.bytes)) {
                    // PIN was entered the same way twice, remember it
                    lastPin = new AsciiBuffer(pinBuffer);

                    // initiate loader procedures
                    LoaderManager manager = getSupportLoaderManager();
                    Loader loader = manager.getLoader(0);
                    // Loader 0 is created on the first confirmation and restarted on later ones,
                    // so onCreateLoader runs again with the current lastPin.
                    if (loader == null) {
                        manager.initLoader(0, null, this);
                    } else {
                        manager.restartLoader(0, null, this);
                    }

                    // update progress bar
                    presenter = ((PinPadViewModel) ((PinPadFragment) pinFragment).viewModel$delegate.getValue()).presenter;
                    presenter.view.showLoading();
                } else {
                    // PIN was not entered the same way twice
                    clearPinBuffers();
                    // start over with the first entry stage
                    entryStage = 0;

                    // On a mismatch both buffers are wiped and the stage goes back to 0 before the
                    // error is shown.
                    String title = getString(com.brarerix.mobile.module.onboarding.R.string.pin_mismatch_title);
                    String body = getString(com.brarerix.mobile.module.onboarding.R.string.pin_mismatch_body);

                    ((PinPadFragment) pinFragment).showError(title, body);

                }
                break;
            }
            default: {
                // Any stage other than 0 or 1 is an illegal state.
                throw new IllegalStateException("Unsupported value for status");
            }
        }
    }

    public void onNavigationClick(final View view) {
        // A navigation click behaves like a back press.
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The PIN bytes are overwritten whenever the activity is destroyed, before super.onDestroy
        // runs.
        clearPinBuffers();
        super.onDestroy();
    }
}
