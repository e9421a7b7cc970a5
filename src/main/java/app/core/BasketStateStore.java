package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Component-scoped navigation model of the basket approval (BasketStateStoreFactory), returned by
 * BasketComponent.navigationModel(): one-shot navigation events BasketListActivity acts on.
 */
public final class BasketStateStore {
    public final MutableLiveData<Consumable<Navigation>> navigation = new MutableLiveData<>();
}
