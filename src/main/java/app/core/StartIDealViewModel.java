package app.core;

/** View model of StartIDealFragment (oneapp.ideal.view.start): starts the controller when made, clears it with the model. */
public final class StartIDealViewModel extends PresenterViewModel<StartIDealController, ProgressViewModel2> {
    public final StartIDealController controller;
    public final ProgressViewModel2 progressViewModel;

    public StartIDealViewModel(StartIDealController controller, ProgressViewModel2 progressViewModel) {
        super(controller, progressViewModel);
        this.controller = controller;
        this.progressViewModel = progressViewModel;
    }
}
