package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"com/brarerix/mobile/extensions/ViewModelKt$viewModel$1", "Landroidx/lifecycle/ViewModelProvider$Factory;", "LLandroidx/lifecycle/ViewModel;;", "T", "Ljava/lang/Class;", "modelClass", "create", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "anking-App_productionReleas"}, d1 = "\0\u0017\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\u00020\u0001J'\u0010\u0006\u001a\u00028\0\"\b\b\0\u0010\u0003*\u00020\u00022\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0004H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b\u00b8\u0006\0")
public final class ViewModelFactory implements ViewModelProvider.Factory {
    final ViewModelInitializer owner;

    public ViewModelFactory(ViewModelInitializer viewModelInitializer) {
        this.owner = viewModelInitializer;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        MobilePaymentCardsViewModel.Companion companion = MobilePaymentCardsViewModel.Companion;
        AppContext serviceFactory = AppContext.getInstance();
        Intrinsics.checkNotNullExpressionValue(serviceFactory, "ServiceFactory.getInstance()");
        // The presenter loads no cards itself (the cards fragment gets them from the mobile payments
        // module's CardsDataManager); it takes the activity's exception handler instead of a service.
        ApplicationComponent2 applicationComponent = ComponentResolver.getComponent(this.owner.activity);
        Intrinsics.checkNotNullExpressionValue(applicationComponent, "applicationComponentFrom(this)");
        ExceptionHandler exceptionHandler = new ExceptionHandler(this.owner.activity);
        Intrinsics.checkNotNullParameter(exceptionHandler, "handleException");
        MobilePaymentCardsNavigator navigator = new MobilePaymentCardsNavigator();
        return (T) new MobilePaymentCardsViewModel(new MobilePaymentCardsPresenter(exceptionHandler), navigator);
    }
}
