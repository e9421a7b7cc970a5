/*
 * Builds a new step view model when the provider has none stored. It takes the fragment's
 * analytics through the initializer, creates a single OfLegalAgeFragmentView, and passes that same
 * view to both the presenter and the view model so they work on one instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentViewModel;", "invoke", "()Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentViewModel;", "<anonymous>"}, d1 = "")
final class OfLegalAgeViewModelFactory extends Lambda implements Function0 {
    final OfLegalAgeViewModelInitializer initializer;

    OfLegalAgeViewModelFactory(OfLegalAgeViewModelInitializer initializer) {
        super(0);
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        // Analytics are read through initializer.fragment only at this point, that is, only when
        // the provider actually needs a new model.
        WelcomeAnalytics analytics = OfLegalAgeFragment.getAnalytics(initializer.fragment);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        OfLegalAgeFragmentView view = new OfLegalAgeFragmentView();
        return new OfLegalAgeFragmentViewModel(new OfLegalAgeFragmentPresenter(view, analytics), view);
    }
}
