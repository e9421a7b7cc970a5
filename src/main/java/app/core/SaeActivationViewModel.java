package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

// View model of SaeActivationFragment: the activation of the basket `basketId`; the fragment
// observes its state (generic error with a retry action, loading, end state of the flow). It
// activates the basket with the OK-button means (OkConsentUseCase) at once; refused, a retry is offered.
public final class SaeActivationViewModel extends ViewModel {
    final BackendCommunication backendCommunication;
    final SaeActivationAnalytics analytics;
    final String basketId;
    public final State state = new State();

    public SaeActivationViewModel(BackendCommunication backendCommunication, SaeActivationAnalytics analytics, String basketId) {
        this.backendCommunication = backendCommunication;
        this.analytics = analytics;
        this.basketId = basketId;
        activate();
    }

    final void activate() {
        state.loading.postValue(new Consumable<>(true));
        new Thread(() -> {
            OkConsentResult result;
            try {
                result = new OkConsentUseCase(new SaeActivationService(backendCommunication, analytics)).doOkConsent(basketId);
            } catch (RuntimeException e) {
                result = OkConsentResult.UnknownError.INSTANCE;
            }
            state.loading.postValue(new Consumable<>(false));
            if (result == OkConsentResult.Successful.INSTANCE) {
                state.endState.postValue(new Consumable<>(kotlin.Unit.INSTANCE));
            } else {
                state.genericError.postValue(new Consumable<>(() -> {
                    activate();
                    return kotlin.Unit.INSTANCE;
                }));
            }
        }, "sae-activation").start();
    }

    public static final class State {
        public final MutableLiveData<Consumable<Function0<?>>> genericError = new MutableLiveData<>();
        public final MutableLiveData<Consumable<Boolean>> loading = new MutableLiveData<>();
        public final MutableLiveData<Consumable<Object>> endState = new MutableLiveData<>();
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final BackendCommunication backendCommunication;
        private final SaeActivationAnalytics analytics;
        private final String basketId;

        public Factory(BackendCommunication backendCommunication, SaeActivationAnalytics analytics, String basketId) {
            this.backendCommunication = backendCommunication;
            this.analytics = analytics;
            this.basketId = basketId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SaeActivationViewModel(backendCommunication, analytics, basketId);
        }
    }
}
