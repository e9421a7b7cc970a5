package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Creates the RefundViewModel with the parts the injector builds. */
public final class RefundViewModelFactory implements ViewModelProvider.Factory {
    private final RefundInjector injector;

    public RefundViewModelFactory(RefundInjector injector) {
        this.injector = injector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        RefundStateHolder stateHolder = injector.stateHolder();
        return (T) new RefundViewModel(injector.interactor(stateHolder), stateHolder);
    }
}
