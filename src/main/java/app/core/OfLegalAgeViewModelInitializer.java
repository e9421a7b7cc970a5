/*
 * Runs on the first read of the fragment's lazy view model. It asks a ViewModelProvider over the
 * fragment's own ViewModelStore for OfLegalAgeFragmentViewModel, supplying a factory that builds
 * one only if the store lacks it. Because that store survives configuration changes, a recreated
 * fragment receives the stored view model instead of a new one.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentViewModel;", "invoke", "()Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentViewModel;", "<anonymous>"}, d1 = "")
final class OfLegalAgeViewModelInitializer extends Lambda implements Function0 {
    final OfLegalAgeFragment fragment;

    OfLegalAgeViewModelInitializer(OfLegalAgeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        OfLegalAgeFragment owner = fragment;
        ViewModelFactories.FromFunction factory = new ViewModelFactories.FromFunction(new OfLegalAgeViewModelFactory(this));
        // get returns the stored instance when the store has one; otherwise it creates one through
        // the factory and keeps it in the store.
        ViewModel model = new ViewModelProvider(owner.getViewModelStore(), factory).get(OfLegalAgeFragmentViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026ator)).get(T::class.java)");
        return (OfLegalAgeFragmentViewModel) model;
    }
}
