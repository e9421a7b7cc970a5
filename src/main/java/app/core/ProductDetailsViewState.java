package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The state the product details screen and its row bindings share: the error tracker the rows log
 * text failures to, and the exceptions the screen hands on to its host.
 */
public final class ProductDetailsViewState {
    public final ErrorReporting tracker;
    public final MutableLiveData<Consumable<BaseException>> exception = new MutableLiveData<>();

    public ProductDetailsViewState(ErrorReporting tracker) {
        this.tracker = tracker;
    }
}
