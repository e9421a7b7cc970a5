package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/view/dialog/CancelDialogViewModel;", "invoke",
        "()Loneapp/ideal/view/dialog/CancelDialogViewModel;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class CancelDialogViewModelInitializer extends Lambda implements Function0 {
    final CancelIDealTransactionDialogFragment fragment;

    CancelDialogViewModelInitializer(CancelIDealTransactionDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModel viewModel = new ViewModelProvider(fragment, new CancelDialogViewModelFactory(this)).get(CancelDialogViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        Intrinsics.checkNotNullExpressionValue(viewModel, "object : ViewModelProvid\u2026.get(T::class.java)\n    }");
        return (CancelDialogViewModel) viewModel;
    }
}
