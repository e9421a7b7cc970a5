package app.core;

/** ViewModel of the welcome flow's Dutch-passport step (com.brarerix.mvp2.MvpViewModel of presenter and view). */
public final class DutchPassportViewModel extends PresenterViewModel<DutchPassportPresenter, DutchPassportView> {
    public DutchPassportViewModel(DutchPassportPresenter presenter, DutchPassportView view) {
        super(presenter, view);
    }
}
