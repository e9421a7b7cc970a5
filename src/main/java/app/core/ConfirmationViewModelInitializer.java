package app.core;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/ideal/view/confirmation/ConfirmationViewModel;", "invoke",
        "()Loneapp/ideal/view/confirmation/ConfirmationViewModel;", "<anonymous>"}, d2 = "")
final class ConfirmationViewModelInitializer extends Lambda implements Function0 {
    final ConfirmationFragment3 fragment;

    ConfirmationViewModelInitializer(ConfirmationFragment3 confirmationFragment) {
        super(0);
        this.fragment = confirmationFragment;
    }

    @Override
    public final ConfirmationViewModel invoke() {
        return new ViewModelProvider(this.fragment, new ConfirmationViewModelFactory(this)).get(ConfirmationViewModel.class);
    }
}
