package app.core;
// First-commit content of ViewModelInitializer.4.java (the StartIDealFragment piece of the several
// ViewModelInitializer classes), under its own name so it can be compiled next to the others.

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"},
        d2 = {"Loneapp/ideal/view/start/StartIDealViewModel;", "invoke",
        "()Loneapp/ideal/view/start/StartIDealViewModel;", "<anonymous>"})
final class StartIDealViewModelInitializer extends Lambda<StartIDealViewModel> implements Function0<StartIDealViewModel> {
    final StartIDealFragment fragment;

    StartIDealViewModelInitializer(StartIDealFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final StartIDealViewModel invoke() {
        ViewModel viewModel = new ViewModelProvider(this.fragment, new StartIDealViewModelFactory(this)).get(StartIDealViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        Intrinsics.checkNotNullExpressionValue(viewModel, "object : ViewModelProvid\u2026.get(T::class.java)\n    }");
        return (StartIDealViewModel) viewModel;
    }
}
