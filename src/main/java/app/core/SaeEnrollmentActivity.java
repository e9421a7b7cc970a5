package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.enrollment.sae.SaeEnrollmentView;

import kotlin.Unit;
import oneapp.nl.enrollment.identification.common.IdentificationState;

/**
 * Registers this app for an existing customer (SAE), opened by the SAE enrollment push
 * (PushTargetActivity) and the splash chain's SAE resume (LoginStateMatcher). It holds the flow's
 * state (SaeEnrollmentViewModel) and presenter, and shows its steps: the identification, which opens
 * the before-login (MSF) session first, the error screen when that fails (starting again repeats
 * the identification), and the new-device finalize screen.
 */
public final class SaeEnrollmentActivity extends INGMobileActivity implements SaeEnrollmentView {
    final SaeEnrollmentViewModel viewModel = new SaeEnrollmentViewModel();
    private ApplicationComponent component;
    private BeforeLoginTpaClient beforeLoginTpaClient;
    SaeEnrollmentPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        component = getIngApplication().getApplicationComponent();
        beforeLoginTpaClient = component.getFeatureToggles();
        super.onCreate(savedInstanceState);
        presenter = new SaeEnrollmentPresenter(this, beforeLoginTpaClient, component.getAppSettings(),
                new FingerprintStorage(getApplicationContext()), component.getRepository(), new SavedStateHandle());
        presenter.start();
        if (savedInstanceState == null) {
            show(IdentificationFragment.Companion.newInstance(""), "_sae_Identification");
        }
    }

    @Override
    public void navigateToFinalizeScreen() {
        show(new FinalizeNewDeviceFragment(), "_sae_Finalize");
    }

    private void show(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag).commit();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof IdentificationFragment) {
            IdentificationFragment identification = (IdentificationFragment) fragment;
            identification.inject(beforeLoginTpaClient.backendCommunication(),
                    () -> TpaLoginResultMapper.msfLogin(beforeLoginTpaClient), new SaeIdentificationAnalytics(component.analytics()));
            observe(identification, identification.events.getValue(), new ConsumableObserver<IdentificationState>(state -> {
                if (state instanceof IdentificationState.Failed) {
                    show(new FatalErrorFragment(), "_sae_FatalError");
                } else if (state == IdentificationState.Cancelled.INSTANCE) {
                    finish();
                }
                return Unit.INSTANCE;
            }));
        } else if (fragment instanceof FatalErrorFragment) {
            FatalErrorFragment error = (FatalErrorFragment) fragment;
            error.dependencies = new FatalErrorFragment.Companion.Dependencies(new AppActivationAnalytics(component.analytics()));
            observe(error, error.events.getValue(), new ConsumableObserver<Unit>(unit -> {
                show(IdentificationFragment.Companion.newInstance(""), "_sae_Identification");
                return Unit.INSTANCE;
            }));
        } else if (fragment instanceof FinalizeNewDeviceFragment) {
            PreferenceStore preferences = component.getAppSettings();
            if (preferences.userPreference == null) {
                preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
            }
            FinalizeChecker checker = new RegistrationFinalizeCheck(
                    new RegistrationStateCheckerImpl(beforeLoginTpaClient.backendCommunication()), preferences.userPreference.profileId);
            ((FinalizeNewDeviceFragment) fragment).injector =
                    new FinalizeNewDeviceBaseFragment.Injector(checker, new AppActivationAnalytics(component.analytics()));
        }
    }

    private static <T> void observe(Fragment owner, LiveData<Consumable<T>> events, ConsumableObserver<T> observer) {
        events.observe(owner, observer);
    }
}
