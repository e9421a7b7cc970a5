package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class OrderViewModelFactory implements ViewModelProvider.Factory {
    final OrderViewModelInitializer initializer;

    public OrderViewModelFactory(OrderViewModelInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        IDealService idealService = OrderFragment.getIdealService(this.initializer.fragment);
        Analytics analytics = OrderFragment.getAnalytics(this.initializer.fragment);
        boolean isBiometricsAllowed = OrderFragment.isBiometricsAllowed(this.initializer.fragment);
        Intrinsics.checkNotNullParameter(idealService, "idealService");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        FormViewModel formViewModel = new FormViewModel();
        return (T) new OrderViewModel(new OrderViewModelDelegate(formViewModel, idealService, new IDealAnalyticsTracker(analytics), isBiometricsAllowed, new EmailValidator()), formViewModel);
    }
}
