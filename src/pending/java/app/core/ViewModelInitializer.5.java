package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Metadata(c = {1, 4, 0}, d = {"Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentViewModel;", "invoke", "()Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentViewModel;", "<anonymous>"}, e = "")
final class ViewModelInitializer extends Lambda implements Function0 {
    final OfLegalAgeFragment fragment;

    ViewModelInitializer(OfLegalAgeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        OfLegalAgeFragment owner = fragment;
        ViewModelFactoryAdapter factory = new ViewModelFactoryAdapter<>(new ViewModelFactory(this));
        ViewModel model = new ViewModelProvider(owner.getViewModelStore(), factory).get(OfLegalAgeFragmentViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026ator)).get(T::class.java)");
        return (OfLegalAgeFragmentViewModel) model;
    }
}
