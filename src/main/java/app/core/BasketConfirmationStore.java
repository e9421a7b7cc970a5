package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Component-scoped view state of the basket approval screen (BasketConfirmationStoreFactory,
 * BasketComponent.view()): its title and whether it is loading; shared with the
 * LegacyExceptionHandler of the same component.
 */
public final class BasketConfirmationStore {
    public final MutableLiveData<Integer> title = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
}
