package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/mobilepayments/cards/MobilePaymentCardsViewModel;", "invoke", "()Lcom/brarerix/mobile/mobilepayments/cards/MobilePaymentCardsViewModel;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class ViewModelInitializer extends Lambda implements Function0{
    final MobilePaymentCardsActivity activity;

    ViewModelInitializer(MobilePaymentCardsActivity mobilePaymentCardsActivity) {
        super(0);
        this.activity = mobilePaymentCardsActivity;
    }

    @Override
    public final Object invoke() {
        MobilePaymentCardsActivity cardsActivity = this.activity;
        ViewModelFactory factory = new ViewModelFactory(this);
        ViewModelProvider provider = new ViewModelProvider(cardsActivity.getViewModelStore(), factory);
        ViewModel viewModel = provider.get(MobilePaymentCardsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(\n \u2026   }\n).get(T::class.java)");
        return (MobilePaymentCardsViewModel) viewModel;
    }
}
