package app.core;

/** Holds the tokenization merchant list's state (MerchantListPresenter writes, the screen observes liveData). */
public final class MerchantListViewStateContainer {
    public final ViewStore<MerchantListViewState> stateStore = new ViewStore<>();
}
