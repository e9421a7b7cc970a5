package app.core;

/** Inputs of the amount sheet's view model: the sheet sends the typed values (e.g. before it is recreated). */
public final class AmountEvents {
    private final AmountStateHolder stateHolder;

    public AmountEvents(AmountStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    /** Keeps the typed values as the sheet's state. */
    public final void send(AmountViewState state) {
        stateHolder.state.postValue(state);
    }
}
