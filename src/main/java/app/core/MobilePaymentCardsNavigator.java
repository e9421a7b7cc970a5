package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Carries the navigation events of the mobile payment cards screen to its activity, each one
 * delivered once (Consumable).
 */
public final class MobilePaymentCardsNavigator {
    private final MutableLiveData<Consumable<MobilePaymentCardsNavigationEvent>> mutableEvents = new MutableLiveData<>();
    public final LiveData<Consumable<MobilePaymentCardsNavigationEvent>> events = mutableEvents;

    public void navigate(MobilePaymentCardsNavigationEvent event) {
        mutableEvents.postValue(new Consumable<>(event));
    }

    public void close() {
        navigate(MobilePaymentCardsNavigationEvent.Close.INSTANCE);
    }

    public void openOverview() {
        navigate(MobilePaymentCardsNavigationEvent.OpenOverview.INSTANCE);
    }

    public void showMobilePayments() {
        navigate(MobilePaymentCardsNavigationEvent.ShowMobilePayments.INSTANCE);
    }
}
