package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The state the product details screen and its row bindings share: the error tracker the rows log
 * text failures to, and the exceptions the screen hands on to its host.
 */
public final class ProductDetailsViewState {
    public final ErrorReporting tracker;
    public final MutableLiveData<Consumable<BaseException>> exception = new MutableLiveData<>();
    /** The screen state: loading, the loaded details with their rows, or the error. */
    public final MutableLiveData<ProductDetailState> uiState = new MutableLiveData<>();
    /** A link tapped on the screen, with the product id, for the host to open. */
    public final MutableLiveData<Consumable<kotlin.Pair<Link, String>>> linkClick = new MutableLiveData<>();
    /** Navigation inside the product shop asked for by the screen. */
    public final MutableLiveData<Consumable<InternalNavigation>> internalNavigation = new MutableLiveData<>();
    /** The header (image and floating product action) once the details are loaded. */
    public final MutableLiveData<Consumable<ProductDetailHeaderState>> headerState = new MutableLiveData<>();

    public ProductDetailsViewState(ErrorReporting tracker) {
        this.tracker = tracker;
    }
}
