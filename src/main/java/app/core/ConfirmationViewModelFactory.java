package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d1 = {"oneapp/ideal/base/FragmentExtKt$viewModel$1",
        "Landroidx/lifecycle/ViewModelProvider$Factory;", "LLandroidx/lifecycle/ViewModel;;", "T", "Ljava/lang/Class;",
        "modelClass", "create", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "ibrar"}, d2 = "")
public final class ConfirmationViewModelFactory implements ViewModelProvider.Factory {
    final ConfirmationViewModelInitializer initializer;

    public ConfirmationViewModelFactory(ConfirmationViewModelInitializer viewModelInitializer) {
        this.initializer = viewModelInitializer;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Analytics analytics = ConfirmationFragment3.getAnalytics(this.initializer.fragment);
        boolean isErrorWhileSendingEmail = ConfirmationFragment3.isErrorWhileSendingEmail(this.initializer.fragment);
        boolean isEmailSuppliedByUser = ConfirmationFragment3.isEmailSuppliedByUser(this.initializer.fragment);
        IDealTransaction transaction = ConfirmationFragment3.getTransactionData(this.initializer.fragment);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        ConfirmationStateContainer stateContainer = new ConfirmationStateContainer();
        return (T) new ConfirmationViewModel(new ConfirmationPresenter(stateContainer, new IDealAnalyticsTracker(analytics), transaction, isErrorWhileSendingEmail, isEmailSuppliedByUser), stateContainer);
    }
}
