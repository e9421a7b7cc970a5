package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;

/**
 * View model of MinnaSubscriptionFragment: the screen state (viewState) and its actions (model).
 * Factories.getFactoryProvider() gives the factory for a set of dependencies.
 */
public final class MinnaSubscriptionViewModel extends ViewModel {
    public final MinnaSubscriptionViewState viewState;
    public final LinkActionsViewModel model;

    public MinnaSubscriptionViewModel(MinnaSubscriptionViewModelDependencies dependencies) {
        this.viewState = new MinnaSubscriptionViewState();
        this.model = new LinkActionsViewModel(viewState, dependencies.productShopRepository, dependencies.analytics);
    }

    public static final class Factories {
        private static final Function1<MinnaSubscriptionViewModelDependencies, ViewModelProvider.Factory> factoryProvider =
                dependencies -> new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new MinnaSubscriptionViewModel(dependencies);
                    }
                };

        private Factories() {
        }

        public static Function1<MinnaSubscriptionViewModelDependencies, ViewModelProvider.Factory> getFactoryProvider() {
            return factoryProvider;
        }
    }
}
