package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the basket approval component (BasketComponent) for as long as the basket list activity's
 * view models live; BasketViewModelInitializer hands it the component's builder.
 */
public final class BasketFeatureModel extends ViewModel {
    public final BasketComponent component;

    public BasketFeatureModel(BasketComponent.Builder builder) {
        this.component = builder.buildBasket();
    }
}
