package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The cards section's navigation state (oneapp.cardmanagement.ui.navigation.CardsNavigationView):
 * CardsNavigationPresenter posts each step once, CardsNavigationFragment observes and shows it.
 */
public final class CardsNavigationView {
    public final MutableLiveData<Consumable<CardsNavigationEvent>> navigationActions = new MutableLiveData<>();
}
