package app.core;

import androidx.lifecycle.MutableLiveData;

/** What the product shop's presenter tells ProductShopFragment: navigation, busy state and links to open. */
public final class ProductShopEvents {
    public final MutableLiveData<Consumable<InternalNavigation>> internalNavigation = new MutableLiveData<>();
    public final MutableLiveData<ProductShopState> state = new MutableLiveData<>(ProductShopState.Idle.INSTANCE);
    public final MutableLiveData<Consumable<Link>> linkClicks = new MutableLiveData<>();
}
