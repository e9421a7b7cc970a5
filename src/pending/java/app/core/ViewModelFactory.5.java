package app.core;

@Metadata(c = {1, 4, 0}, d = {"Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentViewModel;", "invoke", "()Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentViewModel;", "<anonymous>"}, e = "")
final class ViewModelFactory extends Lambda implements Function0 {
    final ViewModelInitializer initializer;

    ViewModelFactory(ViewModelInitializer initializer) {
        super(0);
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        Analytics2 analytics = OfLegalAgeFragment.getAnalytics(initializer.fragment);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        OfLegalAgeFragmentView view = new OfLegalAgeFragmentView();
        return new OfLegalAgeFragmentViewModel(new OfLegalAgeFragmentPresenter(view, analytics), view);
    }
}
