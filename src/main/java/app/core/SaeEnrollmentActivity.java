package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.enrollment.sae.SaeEnrollmentView;

import com.google.gson.Gson;

import kotlin.Unit;
import oneapp.nl.enrollment.identification.common.IdentificationState;
import oneapp.nl.enrollment.registration.RegistrationState;

/**
 * Registers this app for an existing customer (SAE), opened by the SAE enrollment push
 * (PushTargetActivity) and the splash chain's SAE resume (LoginStateMatcher). It holds the flow's
 * state (SaeEnrollmentViewModel) and presenter, and shows its steps: the identification, which opens
 * the before-login (MSF) session first, the error screen when that fails (starting again repeats
 * the identification), the steps that the identification's navigation (SaeNavigationHolder) posts:
 * the push step, the optical mean and the waiting screen, whose completed scan leads to the
 * new-device registration, the activation with the OK button (SaeActivationFragment) and the
 * new-device finalize screen.
 */
public final class SaeEnrollmentActivity extends INGMobileActivity implements SaeEnrollmentView, WaitingFeature {
    final SaeEnrollmentViewModel viewModel = new SaeEnrollmentViewModel();
    final SaeNavigationHolder navigation = new SaeNavigationHolder();
    private String identificationId;
    private String profileId;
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
        navigation.navigateTo.observe(this, new ConsumableObserver<FlowStep>(step -> {
            showStep(step);
            return Unit.INSTANCE;
        }));
        if (savedInstanceState == null) {
            show(IdentificationFragment.Companion.newInstance(""), "_sae_Identification");
        }
    }

    @Override
    public void navigateToFinalizeScreen() {
        show(new FinalizeNewDeviceFragment(), "_sae_Finalize");
    }

    private void showStep(FlowStep step) {
        if (step instanceof FlowStep.SaePush) {
            identificationId = ((FlowStep.SaePush) step).identificationId;
            show(new SaePushFragment(), "_sae_Push");
        } else if (step instanceof FlowStep.SaeOpticalMean) {
            identificationId = ((FlowStep.SaeOpticalMean) step).identificationId;
            OpticalIdentificationMean mean = new OpticalIdentificationMean(getApplicationContext(),
                    beforeLoginTpaClient.backendCommunication(), component.analytics(), "AppActivation2", () -> {
                        finish();
                        return Unit.INSTANCE;
                    });
            show(mean.start(new OpticalMeansConfig()), "_sae_OpticalMean");
        } else if (step instanceof FlowStep.SaeWaiting) {
            FlowStep.SaeWaiting waiting = (FlowStep.SaeWaiting) step;
            identificationId = waiting.identificationId;
            show(WaitingFragment2.Companion.newInstance(waiting.identificationId, waiting.longWaitingTime, waiting.pushEnabled), "_sae_Waiting");
        }
    }

    /**
     * The waiting screen's outcome: a completed scan registers this device for the profile, the
     * security questions identify the customer instead; any other ends the flow in its error screen.
     */
    @Override
    public void onScanResult(IdScanResult result) {
        if (result instanceof IdScanResult.Completed) {
            register(((IdScanResult.Completed) result).profileId);
        } else if (result == IdScanResult.SecurityQuestions.INSTANCE) {
            show(new SaeSecurityQuestionsFragment(), "_sae_SecurityQuestions");
        } else {
            show(new FatalErrorFragment(), "_sae_FatalError");
        }
    }

    private void register(String profileId) {
        this.profileId = profileId;
        show(RegistrationFragment.Companion.newInstance(""), "_sae_Registration");
    }

    @Override
    public void show(int titleRes, int messageRes) {
        new android.app.AlertDialog.Builder(this).setTitle(titleRes).setMessage(messageRes).show();
    }

    private SaeIdentificationService identificationService() {
        return new SaeIdentificationService(beforeLoginTpaClient.backendCommunication(), new Gson(), new CredentialsCryptor(new Base64Wrapper()));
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
        } else if (fragment instanceof SaePushFragment) {
            SaePushFragment push = (SaePushFragment) fragment;
            String id = identificationId;
            PushSettingsPresenter pushSettings = new PushSettingsPresenter(new SaeIdentificationPresenter(navigation));
            push.factory = new PushViewModel.Factory(pushSettings, identificationService(), new SaeIdentificationAnalytics(component.analytics()), id);
            observe(push, push.events.getValue(), new ConsumableObserver<Boolean>(enabled -> {
                pushSettings.onPushSettingSelected(id, enabled);
                return Unit.INSTANCE;
            }));
        } else if (fragment instanceof WaitingFragment2) {
            // The push token belongs to the app's sender id, which is hidden (PushTokenManager), so
            // "notify me" ends in the screen's generic error.
            ((WaitingFragment2) fragment).injector = new WaitingFragment2.Companion.Injector(this, identificationService(),
                    new SaeIdentificationAnalytics(component.analytics()), continuation -> {
                        throw new IllegalStateException("No push token: the app's sender id is hidden");
                    });
        } else if (fragment instanceof SaeSecurityQuestionsFragment) {
            SaeSecurityQuestionsFragment questions = (SaeSecurityQuestionsFragment) fragment;
            questions.identificationId = identificationId;
            questions.useCase = new SecurityQuestionsUseCase(new IdentificationService(beforeLoginTpaClient.backendCommunication(), new Gson()));
            observe(questions, questions.getResult(), new ConsumableObserver<SecurityQuestionsResult>(result -> {
                if (result instanceof SecurityQuestionsResult.Success) {
                    register(((SecurityQuestionsResult.Success) result).selectedProfileId);
                } else {
                    show(new FatalErrorFragment(), "_sae_FatalError");
                }
                return Unit.INSTANCE;
            }));
        } else if (fragment instanceof RegistrationFragment) {
            RegistrationFragment registration = ((RegistrationFragment) fragment).configure(beforeLoginTpaClient.backendCommunication(),
                    new RegistrationAnalytics(component.analytics()), new RegistrationConfiguration.NewDevice(profileId),
                    () -> BiometricsProviderKt.provideBiometrics(this).isAvailable());
            observe(registration, registration.getEndState(), new ConsumableObserver<RegistrationState>(state -> {
                if (state instanceof RegistrationState.Registered) {
                    SaeActivationFragment activation = new SaeActivationFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("basketId", ((RegistrationState.Registered) state).basketId);
                    activation.setArguments(arguments);
                    show(activation, "_sae_Activation");
                } else {
                    show(new FatalErrorFragment(), "_sae_FatalError");
                }
                return Unit.INSTANCE;
            }));
        } else if (fragment instanceof SaeActivationFragment) {
            SaeActivationFragment activation = (SaeActivationFragment) fragment;
            activation.injector = new SaeActivationFragment.Companion.Injector(beforeLoginTpaClient.backendCommunication(), component.analytics());
            observe(activation, (LiveData<Consumable<Object>>) activation.endState$delegate.getValue(), new ConsumableObserver<Object>(end -> {
                presenter.navigateToFinalizeScreen();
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
