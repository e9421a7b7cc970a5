package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import java.security.SecureRandom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The enrollment registration PIN screen's view model, bound as {@code viewModel} in
 * PinPadBindingImpl, which observes {@link #viewState} (LiveData slot 0) and redraws the pad on
 * every new {@link PinViewState}. The screen starts idle.
 * RegistrationFragment keeps it in its activity (Factory): it also carries the registration's
 * backend and service, the flow's next step ({@link #navigation}) and its end and errors
 * ({@link #core}), which the steps report to.
 */
public final class RegistrationViewModel extends ViewModel {
    public final MutableLiveData<PinViewState> viewState = new MutableLiveData<>(PinViewState.IdleState.INSTANCE);

    public final BackendCommunication backendCommunication;
    public final RegistrationService registrationService;
    public final Core core = new Core();
    public final Navigation navigation = new Navigation();
    private final Function0<Boolean> supportsBiometrics;
    /** The basket that authorizes the profile added on this device; it is activated once the registration ends. */
    public String basketId;

    public RegistrationViewModel() {
        this(null, null);
    }

    public RegistrationViewModel(BackendCommunication backendCommunication, Function0<Boolean> supportsBiometrics) {
        this.backendCommunication = backendCommunication;
        this.registrationService = backendCommunication == null ? null : new RegistrationService(backendCommunication, new Gson());
        this.supportsBiometrics = supportsBiometrics;
    }

    /**
     * The profile to register is known: the PIN is explained, then chosen. The SRP salt of its PIN
     * verifier is drawn here (16 random bytes, hex) and registered with the verifier.
     */
    public final void onProfileToRegister(String profileId) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        StringBuilder srpSalt = new StringBuilder();
        for (byte b : salt) {
            srpSalt.append(String.format("%02x", b & 0xff));
        }
        navigation.flow.postValue(new Consumable<>(new FlowStep.IntroPin(profileId, srpSalt.toString())));
    }

    /** The user read the PIN intro: the PIN is chosen next. */
    public final void onIntroPinContinued(String profileId, String srpSalt) {
        navigation.flow.postValue(new Consumable<>(new FlowStep.SetPin(profileId, srpSalt)));
    }

    /** The PIN is registered: biometrics are offered where the device has them, else the registration ends. */
    public final void onPinRegistered(String profileId) {
        if (supportsBiometrics != null && Boolean.TRUE.equals(supportsBiometrics.invoke())) {
            navigation.flow.postValue(new Consumable<>(new FlowStep.Biometrics(profileId)));
        } else {
            onRegistrationCompleted(profileId);
        }
    }

    /**
     * The registration ends with the basket to activate: a pending profile's comes with it; for any
     * other profile its authorization is created here (AuthorizationUseCase).
     */
    public final void onRegistrationCompleted(String profileId) {
        if (basketId != null || registrationService == null) {
            core.endState.postValue(new Consumable<>(new oneapp.nl.enrollment.registration.RegistrationState.Registered(basketId)));
            return;
        }
        core.waiting.postValue(new Consumable<>(true));
        new Thread(() -> {
            CreateAuthorizationResult result = new AuthorizationUseCase(registrationService).createAuthorization(profileId);
            core.waiting.postValue(new Consumable<>(false));
            if (result instanceof CreateAuthorizationResult.Success) {
                basketId = ((CreateAuthorizationResult.Success) result).authorization;
                core.endState.postValue(new Consumable<>(new oneapp.nl.enrollment.registration.RegistrationState.Registered(basketId)));
            } else if (result == CreateAuthorizationResult.NetworkError.INSTANCE) {
                core.networkError.postValue(new Consumable<>(Unit.INSTANCE));
            } else {
                core.genericError.postValue(new Consumable<>(Unit.INSTANCE));
            }
        }, "registration-authorization").start();
    }

    /** The registration's outcome and the states every step shares. */
    public static final class Core {
        /** How the registration ended: registered, with the basket to activate. */
        public final MutableLiveData<Consumable<oneapp.nl.enrollment.registration.RegistrationState>> endState = new MutableLiveData<>();
        public final MutableLiveData<Consumable<Unit>> networkError = new MutableLiveData<>();
        public final MutableLiveData<Consumable<Unit>> genericError = new MutableLiveData<>();
        /** True while a step waits for the backend. */
        public final MutableLiveData<Consumable<Boolean>> waiting = new MutableLiveData<>();
    }

    public static final class Navigation {
        public final MutableLiveData<Consumable<FlowStep>> flow = new MutableLiveData<>();
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final BackendCommunication backendCommunication;
        private final Function0<Boolean> supportsBiometrics;

        public Factory(BackendCommunication backendCommunication, Function0<Boolean> supportsBiometrics) {
            this.backendCommunication = backendCommunication;
            this.supportsBiometrics = supportsBiometrics;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new RegistrationViewModel(backendCommunication, supportsBiometrics);
        }
    }
}
