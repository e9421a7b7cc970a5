package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d1 = {"\0\u0017\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005*\u0001\0\b\n\u0018\u00002\u00020\u0001J'\u0010\u0006\u001a\u00028\0\"\b\b\0\u0010\u0003*\u00020\u00022\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0004H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b\u00b8\u0006\t"}, d2 = {"com/brarerix/mobile/module/basketapproval/ViewModelProviderKt$viewModel$1", "Landroidx/lifecycle/ViewModelProvider$Factory;", "LLandroidx/lifecycle/ViewModel;;", "VM", "LLjava/lang/Class;;", "aClass", "create", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "ING-Basket-Approval_release", "com/brarerix/mobile/module/basketapproval/fragment/BasketConfirmationFragmentKt$$special$$inlined$viewModel$1"})
public final class BasketViewModelFactory implements ViewModelProvider.Factory {

    final BasketComponent component;

    final FragmentActivity activity;

    public BasketViewModelFactory(FragmentActivity fragmentActivity, BasketComponent basketComponent) {
        this.activity = fragmentActivity;
        this.component = basketComponent;
    }

    @Override
    public final <VM extends ViewModel> VM create(Class<VM> cls) {
        Intrinsics.checkNotNullParameter(cls, "aClass");
        return (VM) new BasketConfirmationViewModel(this.component);
    }
}
