package app.core;

/** Holds the connected tokens screen's state (ConnectedTokensPresenter writes, the screen observes liveData). */
public final class ConnectedTokensViewStateContainer {
    public final ViewStore<ConnectedTokensViewState> stateStore = new ViewStore<>();
}
