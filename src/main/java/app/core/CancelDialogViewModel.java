package app.core;

/** View model of CancelIDealTransactionDialogFragment (oneapp.ideal.view.dialog): holds its actions and state holder. */
public final class CancelDialogViewModel extends PresenterViewModel<CancelDialogActions, ItemModel3> {
    public final CancelDialogActions actions;
    public final ItemModel3 stateHolder;

    public CancelDialogViewModel(CancelDialogActions actions, ItemModel3 stateHolder) {
        super(actions, stateHolder);
        this.actions = actions;
        this.stateHolder = stateHolder;
    }
}
