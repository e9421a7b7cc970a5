package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderViewModelInitializer extends Lambda implements Function0 {
    final OrderFragment fragment;

    OrderViewModelInitializer(OrderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModel viewModel = new ViewModelProvider(this.fragment, new OrderViewModelFactory(this)).get(OrderViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        Intrinsics.checkNotNullExpressionValue(viewModel, "object : ViewModelProvid\u2026.get(T::class.java)\n    }");
        return (OrderViewModel) viewModel;
    }
}
