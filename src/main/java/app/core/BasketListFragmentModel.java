package app.core;

import androidx.lifecycle.ViewModel;

/** View model of the basket list fragment, built on the basket component (BasketListFragmentRestore.Factory). */
public final class BasketListFragmentModel extends ViewModel {
    public final BasketComponent component;

    public BasketListFragmentModel(BasketComponent component) {
        this.component = component;
    }
}
