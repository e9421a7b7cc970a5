package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Holds the state and presenter of one third-party granting screen across configuration changes. */
public final class ThirdPartyGrantingViewModel extends ViewModel {
    public final SelectorState selectorState;
    public final ConsentViewModel consentViewModel;

    public ThirdPartyGrantingViewModel(ThirdPartyGrantingViewModelScope scope) {
        this.selectorState = new SelectorState();
        this.consentViewModel = new ConsentViewModel(selectorState, scope.dependencies.repository, scope.entry,
                scope.dependencies.triggers);
        consentViewModel.load();
    }

    @Override
    protected void onCleared() {
        consentViewModel.disposables.clear();
    }

    /** Factories building ThirdPartyGrantingViewModel from a scope; a registered factory (e.g. in tests) wins. */
    public static final class Factories {
        private static final Factories INSTANCE = new Factories();
        private ViewModelProvider.Factory registered;

        private Factories() {
        }

        public static Factories getInstance() {
            return INSTANCE;
        }

        public void register(ViewModelProvider.Factory factory) {
            this.registered = factory;
        }

        public ViewModelProvider.Factory factoryFor(final ThirdPartyGrantingViewModelScope scope) {
            if (registered != null) {
                return registered;
            }
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    if (!modelClass.isAssignableFrom(ThirdPartyGrantingViewModel.class)) {
                        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
                    }
                    return (T) new ThirdPartyGrantingViewModel(scope);
                }
            };
        }
    }
}
