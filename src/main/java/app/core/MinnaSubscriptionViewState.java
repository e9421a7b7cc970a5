package app.core;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

/**
 * State of the Minna subscription screen (MinnaSubscriptionFragment), the actions row's state under
 * the fragment's names: the terms checkbox (ticking it enables the continue button), failures,
 * tapped links (= linkEvents) and the user's choice (= stateEvents).
 */
public final class MinnaSubscriptionViewState extends LinkActionsState {
    public final ObservableBoolean checkboxChecked = new ObservableBoolean(false);
    public final MutableLiveData<Consumable<ApiException>> exceptions = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Link>> linkClicks = linkEvents;
    public final MutableLiveData<Consumable<MinnaSubscriptionState>> states = stateEvents;

    public MinnaSubscriptionViewState() {
        checkboxChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                isButtonEnabled.setValue(checkboxChecked.get());
            }
        });
    }
}
