package app.core;

/** ViewModel of the welcome flow's legal-age step (com.brarerix.mvp2.MvpViewModel of presenter and view). */
public final class OfLegalAgeFragmentViewModel extends PresenterViewModel<OfLegalAgeFragmentPresenter, OfLegalAgeFragmentView> {

    public OfLegalAgeFragmentViewModel(OfLegalAgeFragmentPresenter presenter, OfLegalAgeFragmentView view) {
        super(presenter, view);
    }
}
